/*
 * Builds an about screen: it reads contact and company strings from the URL config, puts a
 * built-in default in place of any value the config leaves empty, and writes them into the
 * layout's text views. The phone, site and company-name views are underlined and given click
 * listeners, and the title bar gets a back button. onCreate must run loadConfig before fillViews,
 * and bindViews before both initTitleBar and fillViews, because those methods read the strings and
 * views that the earlier steps set.
 */
package com.solvino.koudaifenqi.view.more;

import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;

/**
 * <p>
 * 内容摘要：关于页面
 *      </p>
 */
public class AboutKoudaiActivity extends BaseActivity
{

	/** 自定义标题栏 */
	private TitleView titleView;
	private TextView titleTextView;

	/**
	 * 关于内容
	 */
	private String aboutContent;
	private TextView contentTextView;
	private TextView telephoneTextView;
	private TextView addressTextView;
	private TextView siteTextView;
	private TextView qqGroupTextView;
	private TextView companyNameTextView;

	/** 客服电话 */
	String phoneNumber;
	String companyUrl;

	/** 地址 */
	private String address;

	/** 网站地址 */
	String website;

	/** QQ群 */
	private String qqGroup;
	private String companyName;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, so this call has
		// to stay above the next line.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_about_koudai);
		loadConfig();
		bindViews();
		initTitleBar();
		fillViews();
		SystemBarTintAdjustManager.getInstance().setActivity(this)
				.setStatusBar(R.color.global_red_color, true);
	}

	/**
	 * 加载配置
	 */
	private void loadConfig()
	{
		// When the config is not loaded, every field stays null here, and each is then replaced by
		// its default below.
		if (this.getUrlConfig().isConfigLoaded())
		{
			phoneNumber = getUrlConfig().getUrl(50);
			address = getUrlConfig().getUrl(51);
			website = getUrlConfig().getUrl(52);
			companyName = getUrlConfig().getUrl(54);
			aboutContent = getUrlConfig().getUrl(55);
			qqGroup = getUrlConfig().getUrl(81);
			companyUrl = getUrlConfig().getUrl(87);
		}
		// 默认内容
		if (CommonUtils.isEmpty(phoneNumber))
		{
			phoneNumber = "400-000-0000";
		}
		if (CommonUtils.isEmpty(address))
		{
			address = "示例市示例路1号";
		}
		if (CommonUtils.isEmpty(website))
		{
			website = "www.demo-company.example";
		}
		if (CommonUtils.isEmpty(companyName))
		{
			companyName = "示例公司";
		}
		if (CommonUtils.isEmpty(aboutContent))
		{
			aboutContent = "示例公司成立于2014年12月，注册资金5000万元。公司以改善普通大众理财习惯为己任，以丰富普通大众理财渠道及保障投资人债权权益为企业核心价值观，旨在通过互联网技术和严格的风险控制管理技术为广大投资者带来更高、更稳健的投资收益。让普惠金融惠及更多的人民群众，实现金融民主化的目标。";
		}
		if (CommonUtils.isEmpty(qqGroup))
		{
			qqGroup = "123456789";
		}
		// The query suffix below is appended whether companyUrl came from config or from the
		// default, and it runs once per onCreate; calling loadConfig a second time would append it
		// again.
		if (CommonUtils.isEmpty(this.companyUrl))
		{
			this.companyUrl = "http://api.demo-company.example/page/regular";
		}
		// 网站链接地址
		this.companyUrl += "?type=company_cer";
	}

	private void bindViews()
	{
		titleView = (TitleView) findViewById(R.id.abouttitle);
		titleTextView = (TextView) findViewById(R.id.title);
		contentTextView = (TextView) findViewById(R.id.aboutcontent);
		telephoneTextView = (TextView) findViewById(R.id.abouttele_num);
		addressTextView = (TextView) findViewById(R.id.aboutaddress);
		siteTextView = (TextView) findViewById(R.id.aboutsite);
		qqGroupTextView = (TextView) findViewById(R.id.qqgroup);
		companyNameTextView = (TextView) findViewById(R.id.aboutcompany_name);
	}

	/**
	 * 填充界面的内容
	 */
	private void fillViews()
	{

		// companyName goes into the shared title view, while companyNameTextView only gets an
		// underline and a listener, so its visible text comes from the layout.
		titleTextView.setText(companyName);
		contentTextView.setText(aboutContent);
		telephoneTextView.setText(phoneNumber);
		// setFlags replaces all paint flags, so anti-aliasing is switched on again right after it;
		// the site and company views repeat the same pair.
		telephoneTextView.getPaint().setFlags(
				android.graphics.Paint.UNDERLINE_TEXT_FLAG);
		telephoneTextView.getPaint().setAntiAlias(true);
		addressTextView.setText(address);
		siteTextView.setText(website);
		siteTextView.getPaint().setFlags(
				android.graphics.Paint.UNDERLINE_TEXT_FLAG);
		siteTextView.getPaint().setAntiAlias(true);
		qqGroupTextView.setText(qqGroup);
		companyNameTextView.getPaint().setFlags(
				android.graphics.Paint.UNDERLINE_TEXT_FLAG);
		companyNameTextView.getPaint().setAntiAlias(true);

		// 拨打电话
		telephoneTextView.setOnClickListener(new CallClickListener(this));
		// 链接网站事件
		siteTextView.setOnClickListener(new WebsiteClickListener(this));
		// 公司信息
		companyNameTextView.setOnClickListener(new AboutWebsiteClickListener(this));
	}

	/**
	 * 初始化标题栏
	 */
	private void initTitleBar()
	{
		// 设置标题栏（1、标题，2、显示左边的按钮，3、设置左边按钮背景，4、按钮点击事件）
		titleView.setTitle(R.string.more_about_koudai);
		// The image and text set after this call style the same left button that this handler is
		// attached to.
		titleView.showLeftButton(new AboutBackClickListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
	}
}
