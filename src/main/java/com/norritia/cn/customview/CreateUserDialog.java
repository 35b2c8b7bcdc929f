/*
 * A multi-purpose dialog whose layout and behaviour are picked by the mode number comeInt, passed
 * to the constructor. onCreate runs two switches on that number: the first inflates the layout and
 * looks up that mode's views, and the second wires their click handlers. Between the two, the
 * window width is set to 90% of the screen. Most confirm handlers check the typed or selected
 * input, show a toast on failure, then pass the values to one of five callback interfaces and
 * usually dismiss. Callbacks are read from fields when a button is clicked, so a setter takes
 * effect even after show(). Modes 14 and 15 load their option lists over HTTP and remember the
 * chosen id until confirm.
 */
package com.norritia.cn.customview;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.utils.RegularUtil;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.DilogTypeAdapter;
import com.norritia.cn.uiactivity.adapter.SelInesRecyAdapter01;
import com.norritia.cn.uiactivity.entry.PhaseDBean;
import com.norritia.cn.uiactivity.entry.ProjectTypeBean;

/**
 * 通用 弹窗, 布局与功能由 comeInt 决定
 */

public class CreateUserDialog extends Dialog
{
	
	// region 控件
	
	private TextView text_name, title1, selLingyuTi01, selJiDuanTi01_title, tzComessages;
	/**
	 * Set only in modes 3, 6 and 13, once onCreate has run; in every other mode it stays null.
	 */
	public TextView showTi01, showEmailTi01;
	private TextView btn_addUser01, btn_addUser02;
	private EditText addNameText, addUserMesText, editUserOther, moneyNumStext, moneyNumLtext;
	/**
	 * text_pass is looked up only in mode 1, and add_userName and add_userIDCard only in mode 2;
	 * they are null before onCreate and in any other mode.
	 */
	public EditText text_pass, add_userName, add_userIDCard;
	private Button btn_save, add_btn_pop, editAddTargCommit, editAddTargDelete,
			btn_detelTarg02, btn_detelTarg01, noSave, yesSave, btn_changName_pop, editCommentCommit,
			btn_selLingyu_pop, btn_Email_pop, btn_selJiDuan_pop, btn_cleanTarg01, btn_goTarg02,
			btn_TZUp02, btn_TZUp01, btn_GoEditUp01, btn_GoEditUp02, btn_changUp01, btn_changUp02;

	/**
	 * editCommentText is shared by modes 4 and 5, which use the same layout; tzGoEditssages
	 * belongs to mode 18.
	 */
	private EditText editCommentText, editAddTargText, tzGoEditssages;
	/**
	 * text_changName_edit serves modes 3, 6 and 13 with different hints; text_Email_edit serves
	 * mode 12.
	 */
	public EditText text_changName_edit, text_Email_edit;
	
	/**
	 * Chip list for mode 14, laid out with a FlexboxLayoutManager so items wrap into rows.
	 */
	private RecyclerView text_selLingyu_edit;
	
	// endregion
	
	private String selTypeID, selJieDuanID;
	
	/// 接口 相关
	private DiaLogEdirPassWordCall edirPassWordCall;
	/**
	 * Receives (mode, text, text) from modes 2, 3 and 6, where the mode is comeInt. Mode 10 passes
	 * selInt instead, with two empty strings.
	 */
	private DiaLogAddUserInfoCall addUserInfoCall;
	/**
	 * Receives (comeInt, mes, mess) from modes 12–16 and 18. Modes 12 and 13 put the text in mess.
	 * Modes 14 and 15 put the chosen id in mes. Mode 16 sends the two amounts in order. Mode 18
	 * puts the feedback in mes.
	 */
	private CertMesCallBack certMesCallBack;
	
	// region 全局 相关参数
	
	private int selInt;
	/**
	 * Mode 9 sends the typed tag text through it; mode 11 sends the fixed string "OK".
	 */
	private MyTargCallBack myTargCallBack;
	/**
	 * Used only by mode 8, which sends the member name, role and background in that order.
	 */
	private SendProAddUserInfoCall sendProAddUserInfoCall;
	/**
	 * Fixed at construction and read by both switches in onCreate; a value outside 1–18 matches
	 * neither, so no content view or handler is set.
	 */
	private int comeInt;
	private SelInesRecyAdapter01 pro02TypeAdapter;
	private DilogTypeAdapter dilogTypeAdapter;
	/**
	 * Two-column grid holding the mode 15 stage options; selJieDuanID keeps the id of the last
	 * tapped item.
	 */
	private MyGridView selJiDuanGride;
	
	/**
	 * The Activity is needed for its WindowManager when sizing the window, and as the context for
	 * the mode 14 and 15 adapters.
	 */
	Activity context;
	
	// endregion
	
	public CreateUserDialog (@NonNull Activity context, int comeInt)
	{
		// Nothing is inflated here; the views and handlers are created in onCreate, which Dialog
		// runs when the dialog is first shown.
		super(context);
		this.context = context;
		this.comeInt = comeInt;
	}
	
	// region 接口 相关
	
	/**
	 * 支付 确认前 输入密码
	 */
	public interface DiaLogEdirPassWordCall
	{
		// 输入密码完成
		
		void myMoneyPay(String edirPasseds
		);
	}
	
	/**
	 * 个人 信息 验证
	 */
	public interface DiaLogAddUserInfoCall
	{
		// 点击保存
		void myUserInfoMes(int type, String mes, String mess
		);
	}
	
	/**
	 * 添加 成员 信息
	 */
	public interface SendProAddUserInfoCall
	{
		// 点击保存
		void myAddUserInfoMes(String userName, String userRole, String userMessage
		);
	}
	
	/**
	 * 输入 标签 内容
	 */
	public interface MyTargCallBack
	{
		// 点击保/删除
		void goCommitOrDetaleTarg(String textString
		);
	}
	
	/**
	 * 投资人认证 确认
	 */
	public interface CertMesCallBack
	{
		// 点击保存
		void goCertBack(int type, String mes, String mess
		);
	}
	
	// endregion
	
	public void setSelInt(int selInt)
	{
		// Must be called before the user confirms in mode 10, because that handler reads the field
		// at click time.
		this.selInt = selInt;
	}
	
	/**
	 * Both switches must run in this order: the second switch dereferences the views found by the
	 * first, so each case number has to appear in both.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Each case loads a layout and finds only its own views; every other view field stays
		// null.
		switch (comeInt)
		{
			case 1:
				setContentView(R.layout.create_user_dialog);
				text_name = (TextView) findViewById(R.id.text_name);
				text_pass = (EditText) findViewById(R.id.text_pass);
				btn_save = (Button) findViewById(R.id.btn_save_pop);
				break;
			case 2:
				setContentView(R.layout.add_user_info);
				add_userName = (EditText) findViewById(R.id.add_userName);
				add_userIDCard = (EditText) findViewById(R.id.add_userIDCard);
				add_btn_pop = (Button) findViewById(R.id.add_btn_pop);
				break;
			case 3:
				setContentView(R.layout.chang_nickname_dialog);
				btn_changName_pop = (Button) findViewById(R.id.btn_changName_pop);
				text_changName_edit = (EditText) findViewById(R.id.text_changName_edit);
				showTi01 = (TextView) findViewById(R.id.showTi01);
				// Modes 3, 6 and 13 reuse one layout and differ only in this title, the hint and
				// their validation below.
				showTi01.setText("修改昵称");
				text_changName_edit.setHint("请输入要修改的昵称");
				break;
			case 4:
				// Modes 4 and 5 share this layout and differ in title, hint and toast text.
				setContentView(R.layout.revet_comment_dialog);
				editCommentCommit = (Button) findViewById(R.id.editCommentCommit);
				editCommentText = (EditText) findViewById(R.id.editCommentText);
				title1 = (TextView) findViewById(R.id.title1);
				title1.setText("评论回复");
				editCommentText.setHint("回复点什么吧~（60字以内）");
				break;
			case 5:
				setContentView(R.layout.revet_comment_dialog);
				editCommentCommit = (Button) findViewById(R.id.editCommentCommit);
				editCommentText = (EditText) findViewById(R.id.editCommentText);
				title1 = (TextView) findViewById(R.id.title1);
				title1.setText("申请退货");
				editCommentText.setHint("请填写退货原因（50字以内）");
				break;
			case 6:
				setContentView(R.layout.chang_nickname_dialog);
				btn_changName_pop = (Button) findViewById(R.id.btn_changName_pop);
				text_changName_edit = (EditText) findViewById(R.id.text_changName_edit);
				showTi01 = (TextView) findViewById(R.id.showTi01);
				showTi01.setText("物流单号");
				text_changName_edit.setHint("请输入物流订单号");
				break;
			case 7:
				setContentView(R.layout.chang_upfile_dialog);
				btn_changUp01 = (Button) findViewById(R.id.btn_changUp01);
				btn_changUp02 = (Button) findViewById(R.id.btn_changUp02);
				break;
			case 8:
				setContentView(R.layout.dialog_add_user);
				
				addNameText = (EditText) findViewById(R.id.addNameText);
				addUserMesText = (EditText) findViewById(R.id.addUserMesText);
				editUserOther = (EditText) findViewById(R.id.editUserOther);
				
				btn_addUser01 = (TextView) findViewById(R.id.btn_addUser01);
				btn_addUser02 = (TextView) findViewById(R.id.btn_addUser02);
				break;
			case 9:
				setContentView(R.layout.revet_addtarg_dialog);
				
				editAddTargText = (EditText) findViewById(R.id.editAddTargText);
				editAddTargDelete = (Button) findViewById(R.id.editAddTargDelete);
				editAddTargCommit = (Button) findViewById(R.id.editAddTargCommit);

				break;
			case 10:
				setContentView(R.layout.chang_detel_dialog);
				btn_detelTarg01 = (Button) findViewById(R.id.btn_detelTarg01);
				btn_detelTarg02 = (Button) findViewById(R.id.btn_detelTarg02);
				break;
			case 11:
				setContentView(R.layout.save_project_dialog);
				noSave = (Button) findViewById(R.id.btn_saveUp01);
				yesSave = (Button) findViewById(R.id.btn_saveUp02);
				break;
			case 12:
				setContentView(R.layout.edit_email_dialog);
				
				btn_Email_pop = (Button) findViewById(R.id.btn_Email_pop);
				text_Email_edit = (EditText) findViewById(R.id.text_Email_edit);
				showEmailTi01 = (TextView) findViewById(R.id.showEmailTi01);
				showEmailTi01.setText("邮箱地址");
				text_Email_edit.setHint("请输入邮箱地址");
				break;
			case 13:
				// 个人简介
				setContentView(R.layout.chang_nickname_dialog);
				btn_changName_pop = (Button) findViewById(R.id.btn_changName_pop);
				text_changName_edit = (EditText) findViewById(R.id.text_changName_edit);
				showTi01 = (TextView) findViewById(R.id.showTi01);
				showTi01.setText("个人简介");
				text_changName_edit.setHint("请用一句话概括自己");
				break;
			case 14:
				setContentView(R.layout.selete_lingyu_dialog);
				btn_selLingyu_pop = (Button) findViewById(R.id.btn_selLingyu_pop);
				selLingyuTi01 = (TextView) findViewById(R.id.selLingyuTi01);
				text_selLingyu_edit = (RecyclerView) findViewById(R.id.text_selLingyu_edit);
				// Wrapping rows with stretched items let chips of different widths flow across
				// several lines.
				FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
				manager.setFlexDirection(FlexDirection.ROW);
				manager.setFlexWrap(FlexWrap.WRAP);
				manager.setAlignItems(AlignItems.STRETCH);
				text_selLingyu_edit.setLayoutManager(manager);
				selLingyuTi01.setText("投资领域");
				pro02TypeAdapter = null;
				pro02TypeAdapter = new SelInesRecyAdapter01(context);
				text_selLingyu_edit.setAdapter(pro02TypeAdapter);
				// Called after the adapter is attached, because the asynchronous reply writes its
				// list straight into pro02TypeAdapter.
				getType();
				pro02TypeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ProjectTypeBean.ProjectTypeData>()
				{
					@Override
					public void onItemClick(int position, ProjectTypeBean.ProjectTypeData data)
					{
						// A null item is reported with a retry toast and leaves the previous
						// choice in place.
						if (data == null)
						{
							ToastUtil.showToast("请重试");
							return;
						}
						pro02TypeAdapter.setAllNoSellLY(position);
						// Each tap overwrites selTypeID, so only the last tapped item is sent on
						// confirm.
						selTypeID = data.trade_id;
					}
				});
				break;
			case 15:
				setContentView(R.layout.selete_jieduan_dialog);
				btn_selJiDuan_pop = (Button) findViewById(R.id.btn_selJiDuan_pop);
				selJiDuanTi01_title = (TextView) findViewById(R.id.selJiDuanTi01_title);
				selJiDuanGride = (MyGridView) findViewById(R.id.selJiDuanGride);
				selJiDuanTi01_title.setText("投资阶段");
				selJiDuanGride.setNumColumns(2);
				dilogTypeAdapter = null;
				dilogTypeAdapter = new DilogTypeAdapter(context);
				selJiDuanGride.setAdapter(dilogTypeAdapter);
				// As in mode 14, the list is requested after the adapter is set, since the reply
				// fills dilogTypeAdapter.
				getPhase();
				selJiDuanGride.setOnItemClickListener(new AdapterView.OnItemClickListener()
				{
					@Override
					public void onItemClick(AdapterView<?> parent, View view, final int posiiton, long id)
					{
						// The cast relies on DilogTypeAdapter holding PhaseDdata items.
						PhaseDBean.PhaseDdata phaseDdata = (PhaseDBean.PhaseDdata) parent.getItemAtPosition(posiiton);
						if (phaseDdata == null)
						{
							ToastUtil.showToast("请重试");
							return;
						}
						dilogTypeAdapter.setTypeBgChange(posiiton);
						// The last tap wins; until some item is tapped, selJieDuanID stays null
						// and the confirm button refuses.
						selJieDuanID = phaseDdata.stage_id;
					}
				});
				break;
			case 16:
				setContentView(R.layout.dialog_gomoney_lay);
				moneyNumStext = (EditText) findViewById(R.id.moneyNumStext);
				moneyNumLtext = (EditText) findViewById(R.id.moneyNumLtext);
				btn_cleanTarg01 = (Button) findViewById(R.id.btn_cleanTarg01);
				btn_goTarg02 = (Button) findViewById(R.id.btn_goTarg02);
				break;
			case 17:
				setContentView(R.layout.look_mes_dialog);
				tzComessages = (TextView) findViewById(R.id.tzComessages);
				btn_TZUp01 = (Button) findViewById(R.id.btn_TZUp01);
				btn_TZUp02 = (Button) findViewById(R.id.btn_TZUp02);
				break;
			case 18:
				setContentView(R.layout.come_mes_dialog);
				tzGoEditssages = (EditText) findViewById(R.id.tzGoEditssages);
				btn_GoEditUp01 = (Button) findViewById(R.id.btn_GoEditUp01);
				btn_GoEditUp02 = (Button) findViewById(R.id.btn_GoEditUp02);
				break;
		}
		
		// 弹窗 宽度 为屏幕宽度的 90%
		Window dialogWindow = getWindow();
		// The window is sized from the Activity's display. Example: a 1080 px wide screen gives
		// (int)(1080 × 0.9) = 972 px. The cast truncates, so 1081 px gives 972.9 → 972.
		Display d = context.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = (int) (d.getWidth() * 0.9);
		// The attributes are written back, because changing lp alone does not resize the window.
		dialogWindow.setAttributes(lp);
		
		// 控件 功能处理
		switch (comeInt)
		{
			case 1:
				text_name.setText("确认支付");
				btn_save.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// The password goes to edirPassWordCall only when it is non-empty. The
						// dialog then closes whether or not a callback is set.
						String text_passes = StringUtils.getEditString(text_pass);
						if (StringUtils.isEmpty(text_passes))
						{
							ToastUtil.showToast("请输入账号密码");
						} else
						{
							if (edirPassWordCall != null)
							{
								edirPassWordCall.myMoneyPay(text_passes);
							}
							CreateUserDialog.this.dismiss();
						}
					}
				});
				break;
			case 2:
				add_btn_pop.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						String text_name = StringUtils.getEditString(add_userName);
						String text_pass = StringUtils.getEditString(add_userIDCard);
						// The checks run in order, and the first failure stops the handler: both
						// fields filled, name longer than one character, name passes isTrueName,
						// then ID passes isIDacard.
						if (StringUtils.isEmpty(text_name) || StringUtils.isEmpty(text_pass))
						{
							ToastUtil.showToast("请将信息填写完整");
							return;
						}
						// A one-character name such as "王" is rejected here, before the regex
						// check runs.
						if (text_name.length() <= 1)
						{
							ToastUtil.showToast("请输入正确的姓名");
							return;
						}
						if (!RegularUtil.isTrueName(text_name))
						{
							ToastUtil.showToast("请输入正确的姓名");
							return;
						}
						if (!RegularUtil.isIDacard(text_pass))
						{
							ToastUtil.showToast("请输入正确的身份证号码");
							return;
						}
						if (addUserInfoCall != null)
						{
							// comeInt (2) is sent as the type, so a receiver shared with modes 3
							// and 6 can tell the modes apart.
							addUserInfoCall.myUserInfoMes(comeInt, text_name, text_pass);
						}
						CreateUserDialog.this.dismiss();
					}
				});
				break;
			case 3:
				btn_changName_pop.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						String text_name = StringUtils.getEditString(text_changName_edit);
						if (StringUtils.isEmpty(text_name))
						{
							ToastUtil.showToast("请输入要修改的昵称");
							return;
						}
						// String.length counts UTF-16 units. An 8-character nickname passes and a
						// 9-character one is rejected.
						if (text_name.length() > 8)
						{
							ToastUtil.showToast("昵称最长为8个字符");
							return;
						}
						if (addUserInfoCall != null)
						{
							addUserInfoCall.myUserInfoMes(comeInt, text_name, "");
						}
						CreateUserDialog.this.dismiss();
					}
				});
				break;
			case 4:
				editCommentCommit.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// This handler does not call dismiss, so the dialog stays open after the
						// callback; mode 5 behaves the same way.
						String editTextStr = StringUtils.getEditString(editCommentText);
						if (StringUtils.isEmpty(editTextStr))
						{
							ToastUtil.showToast("请输入回复的内容");
						} else
						{
							if (edirPassWordCall != null)
							{
								edirPassWordCall.myMoneyPay(editTextStr);
							}
						}
					}
				});
				break;
			case 5:
				editCommentCommit.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						String editTextStr = StringUtils.getEditString(editCommentText);
						if (StringUtils.isEmpty(editTextStr))
						{
							ToastUtil.showToast("请输入退货原因");
						} else
						{
							if (edirPassWordCall != null)
							{
								edirPassWordCall.myMoneyPay(editTextStr);
							}
						}
					}
				});
				break;
			case 6:
				btn_changName_pop.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						String text_name = StringUtils.getEditString(text_changName_edit);
						if (StringUtils.isEmpty(text_name))
						{
							ToastUtil.showToast("请输入物流订单号");
							return;
						}
						if (addUserInfoCall != null)
						{
							addUserInfoCall.myUserInfoMes(comeInt, text_name, "");
						}
						CreateUserDialog.this.dismiss();
					}
				});
				break;
			case 7:
				btn_changUp01.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						CreateUserDialog.this.dismiss();
					}
				});
				btn_changUp02.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						if (edirPassWordCall != null)
						{
							// The confirm button sends a fixed prompt string rather than user
							// input, and leaves the dialog open.
							edirPassWordCall.myMoneyPay("请等待项目审核");
						}
					}
				});
				break;
			case 8:
				btn_addUser01.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// Clearing the three fields before dismissing means a reused instance
						// reopens empty.
						addNameText.setText("");
						addUserMesText.setText("");
						editUserOther.setText("");
						CreateUserDialog.this.dismiss();
					}
				});
				btn_addUser02.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						String userTypeStr = StringUtils.getEditString(addNameText);
						String userRoleStr = StringUtils.getEditString(addUserMesText);
						String userMessStr = StringUtils.getEditString(editUserOther);
						// Name, role and background are checked one at a time, so the toast names
						// the first empty field.
						if (StringUtils.isEmpty(userTypeStr))
						{
							ToastUtil.showToast("请输入成员姓名");
							return;
						}
						if (StringUtils.isEmpty(userRoleStr))
						{
							ToastUtil.showToast("请输入成员角色");
							return;
						}
						if (StringUtils.isEmpty(userMessStr))
						{
							ToastUtil.showToast("请输入成员背景");
							return;
						}
						if (sendProAddUserInfoCall != null)
						{
							sendProAddUserInfoCall.myAddUserInfoMes(userTypeStr, userRoleStr, userMessStr);
							// The fields are cleared only when a receiver took the data; the
							// dialog closes either way.
							addNameText.setText("");
							addUserMesText.setText("");
							editUserOther.setText("");
						}
						CreateUserDialog.this.dismiss();
					}
				});
				break;
			case 9:
				editAddTargDelete.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						CreateUserDialog.this.dismiss();
					}
				});
				editAddTargCommit.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						String text_name = StringUtils.getEditString(editAddTargText);
						if (StringUtils.isEmpty(text_name))
						{
							ToastUtil.showToast("请输入标签内容");
							return;
						}
						if (myTargCallBack != null)
						{
							// The tag text is cleared only after it has been handed to the
							// callback, so a reshow starts blank.
							myTargCallBack.goCommitOrDetaleTarg(text_name);
							editAddTargText.setText("");
						}
						CreateUserDialog.this.dismiss();
					}
				});
				break;
			case 10:
				btn_detelTarg01.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// Cancelling resets selInt, so an old value is not reused on the next
						// confirm.
						selInt = 0;
						CreateUserDialog.this.dismiss();
					}
				});
				btn_detelTarg02.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// Here the dialog closes only when addUserInfoCall is set; without it the
						// click has no effect.
						if (addUserInfoCall != null)
						{
							addUserInfoCall.myUserInfoMes(selInt, "", "");
							selInt = 0;
							CreateUserDialog.this.dismiss();
						}
					}
				});
				break;
			case 11:
				noSave.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						CreateUserDialog.this.dismiss();
					}
				});
				yesSave.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						if (myTargCallBack != null)
						{
							// A constant "OK" signals the save choice; the dialog stays open after
							// the callback.
							myTargCallBack.goCommitOrDetaleTarg("OK");
						}
					}
				});
				break;
			case 12:
				btn_Email_pop.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						String text_name = StringUtils.getEditString(text_Email_edit);
						if (StringUtils.isEmpty(text_name))
						{
							ToastUtil.showToast("请输入邮箱地址");
							return;
						}
						if (certMesCallBack != null)
						{
							// Only emptiness is checked here. The address is passed as the third
							// argument, with an empty second one.
							certMesCallBack.goCertBack(comeInt, "", text_name);
						}
						CreateUserDialog.this.dismiss();
					}
				});
				break;
			case 13:
				btn_changName_pop.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						String TextStr = StringUtils.getEditString(text_changName_edit);
						if (StringUtils.isEmpty(TextStr))
						{
							ToastUtil.showToast("请输入简介");
							return;
						}
						if (certMesCallBack != null)
						{
							certMesCallBack.goCertBack(comeInt, "", TextStr);
						}
						CreateUserDialog.this.dismiss();
					}
				});
				break;
			case 14:
				btn_selLingyu_pop.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// selTypeID is filled only by tapping a chip, so confirming before the
						// list loads or before a tap shows this toast.
						if (StringUtils.isEmpty(selTypeID))
						{
							ToastUtil.showToast("请选择投资领域");
							return;
						}
						if (certMesCallBack != null)
						{
							certMesCallBack.goCertBack(comeInt, selTypeID, "");
						}
						CreateUserDialog.this.dismiss();
					}
				});
				break;
			case 15:
				btn_selJiDuan_pop.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						if (StringUtils.isEmpty(selJieDuanID))
						{
							ToastUtil.showToast("请选择投资阶段");
							return;
						}
						if (certMesCallBack != null)
						{
							certMesCallBack.goCertBack(comeInt, selJieDuanID, "");
						}
						CreateUserDialog.this.dismiss();
					}
				});
				break;
			case 16:
				btn_cleanTarg01.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						CreateUserDialog.this.dismiss();
					}
				});
				btn_goTarg02.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// Both amounts are passed on as raw text; this handler does not parse or
						// compare them.
						String startStr = StringUtils.getEditString(moneyNumStext);
						String endStr = StringUtils.getEditString(moneyNumLtext);
						if (StringUtils.isEmpty(startStr) || StringUtils.isEmpty(endStr))
						{
							ToastUtil.showToast("请将内容填写完整");
							return;
						}
						if (certMesCallBack != null)
						{
							certMesCallBack.goCertBack(comeInt, startStr, endStr);
						}
						CreateUserDialog.this.dismiss();
					}
				});
				break;
			case 17:
				// In mode 17 both buttons only dismiss; the message comes from setTextShow.
				btn_TZUp01.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						CreateUserDialog.this.dismiss();
					}
				});
				btn_TZUp02.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						CreateUserDialog.this.dismiss();
					}
				});
				break;
			case 18:
				btn_GoEditUp01.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						CreateUserDialog.this.dismiss();
					}
				});
				btn_GoEditUp02.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// Feedback text travels in the second argument, unlike modes 12 and 13,
						// which use the third.
						String TextStr = StringUtils.getEditString(tzGoEditssages);
						if (StringUtils.isEmpty(TextStr))
						{
							ToastUtil.showToast("请填写反馈信息");
							return;
						}
						if (certMesCallBack != null)
						{
							certMesCallBack.goCertBack(comeInt, TextStr, "");
						}
						CreateUserDialog.this.dismiss();
					}
				});
				break;
		}
		
		// Back presses and outside touches can close the dialog in every mode, and no callback
		// fires then.
		setCancelable(true);
	}
	
	/**
	 * 设置 提示内容
	 *
	 * @param message
	 */
	public void setTextShow(String message)
	{
		// tzComessages exists only after onCreate in mode 17. A call before show(), or in any
		// other mode, does nothing, and the text is not kept for later.
		if (tzComessages != null)
		{
			tzComessages.setText(message);
		}
	}
	
	// region 按钮 回调 设置
	
	public void setEdirPassWordCall(DiaLogEdirPassWordCall edirPassWordCall)
	{
		// Shared by modes 1, 4, 5 and 7, which all report a single string.
		this.edirPassWordCall = edirPassWordCall;
	}
	
	public void setCertMesCallBack(CertMesCallBack certMesCallBack)
	{
		// Must be set for modes 12–16 and 18 to report a result; without it those dialogs just
		// close.
		this.certMesCallBack = certMesCallBack;
	}
	
	public void setMyTargCallBack(MyTargCallBack callBack)
	{
		// The same receiver handles the tag text of mode 9 and the "OK" of mode 11.
		this.myTargCallBack = callBack;
	}
	
	public void setSendProAddUserInfoCall(SendProAddUserInfoCall callBack)
	{
		this.sendProAddUserInfoCall = callBack;
	}
	
	public void setAddUserInfoCall(DiaLogAddUserInfoCall addUserInfoCall)
	{
		this.addUserInfoCall = addUserInfoCall;
	}
	
	// endregion
	
	// region 请求接口
	/*  获取 投资领域菜单 */
	private void getType()
	{
		// The request is asynchronous, so the chip list is empty until the reply arrives. A tap
		// before then sets nothing.
		HttpHelper.getInstance().getProTypeList(new HttpCallBack<ProjectTypeBean>()
		{
			@Override
			public void isSucceed(ProjectTypeBean bean)
			{
				// An empty or missing list leaves the adapter as it was. Failure, login-expiry and
				// no-data replies are ignored, so the dialog just shows no options.
				if (bean.data == null || bean.data.size() == 0)
				{
					return;
				}
				pro02TypeAdapter.settList(bean.data);
				// The adapter is refreshed only after its list has been replaced.
				pro02TypeAdapter.notifyDataSetChanged();
			}
			
			@Override
			public void isLogingPast(String status, String message)
			{
			
			}
			
			@Override
			public void isNoMoreData(String status, String message)
			{
			
			}
			
			@Override
			public void isFail(String status, String data)
			{
			
			}
		});
	}
	
	/*  获取 阶段菜单 */
	private void getPhase()
	{
		// Stage options load asynchronously into the grid; until they arrive, confirming shows the
		// "choose a stage" toast.
		HttpHelper.getInstance().getTouZiJieDuan(new HttpCallBack<PhaseDBean>()
		{
			@Override
			public void isSucceed(PhaseDBean bean)
			{
				// As in getType, an empty reply keeps the current list, and the other outcomes are
				// ignored.
				if (bean.data == null || bean.data.size() == 0)
				{
					return;
				}
				dilogTypeAdapter.settList(bean.data);
			}
			
			@Override
			public void isLogingPast(String status, String message)
			{
			
			}
			
			@Override
			public void isNoMoreData(String status, String message)
			{
			
			}
			
			@Override
			public void isFail(String status, String data)
			{
			
			}
		});
	}
	
	// endregion
}
