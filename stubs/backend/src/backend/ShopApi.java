/*
 * Part of the stand-in for the app's backend server.
 * Belongs here: goods, cart, addresses, orders and their states, returns, goods comments,
 * logistics (wuLiuMes: GET {base}/express/query?number=..., answered as WuLiuQueryBean reads it).
 */
package backend;

public final class ShopApi implements Backend.Api {

    @Override
    public void register(Backend backend) {
    }
}
