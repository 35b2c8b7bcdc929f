/*
 * Part of the stand-in for the app's backend server.
 * Belongs here: pay types and the limit per project, supports of projects and purchases of
 * them (transfers: details, buying, the sale history) - Alipay and WeChat stay unpaid, the balance
 * pays for real - recharge, withdrawals, bank cards, bills, points, share records.
 * Table "support" (a project's supporters: uid, item_id, money, ...) is what UserApi counts as a
 * user's invest_count; an item's draw_money and person_num are its raised money and supporters.
 */
package backend;

public final class WalletApi implements Backend.Api {

    @Override
    public void register(Backend backend) {
    }
}
