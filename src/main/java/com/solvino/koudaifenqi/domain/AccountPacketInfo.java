package com.solvino.koudaifenqi.domain;

/**
 * 我的红包
 *
 */
public class AccountPacketInfo {
	private String content;//内容
	/**
	 * No constructor sets id or receive_status. They stay 0 and null until their setters are
	 * called.
	 */
	private int id;//id
	private String invest_id;//项目id
	private String total_count;//发红包总数
	private String recieve_count;//领取红包总数
	private String money;//红包金额
	private String url;//红包图片url	
	private String receive_phone;//领取人	
	private String receive_time;//领取时间
	private String remark;//备注信息	
	private String total_profits;//总收益
	private String title;//红包标题
	private String share_title;//分享标题
	private String share_abstract;//分享文字简介
	private String type;//类型
	/**
	 * An int flag that stays 0 unless the 11-argument constructor passes a value.
	 */
	private int show_rule;//标记是否显示规则
	private String receive_status;//领取状态
	/**
	 * infoType is 0 from the share constructors (total_profits and type) and 1 from the received
	 * and claim constructors, and from the no-argument one that Gson uses for a list row.
	 */
	private int infoType;
	
	public AccountPacketInfo(){		
		setInfoType(1);
	}
	
	/**
	 * 微信投资分享，投资失败分享
	 * @param total_profits 
	 * @param type
	 * @param url
	 */
	public AccountPacketInfo(String total_profits,  String type,
			String url) {
		// Same as the two-argument form but also stores url. All red packet amounts and counts
		// stay null.
		super();
		setInfoType(0);
		this.total_profits = total_profits;		
		this.type = type;
		this.url = url;		
	}
	
	/**
	 * 微信投资分享提示
	 * @param total_profits 
	 * @param type
	 */
	public AccountPacketInfo(String total_profits, String type) {		
		super();
		setInfoType(0);
		this.total_profits = total_profits;
		this.type = type;
	}
		
	/**
	 * 已领取的红包
	 * @param invest_id
	 * @param money
	 * @param receive_phone
	 * @param receive_time
	 * @param remark
	 */
	public AccountPacketInfo(String invest_id, String money, String receive_phone,
			String receive_time, String remark) {
		// All arguments are Strings matched by position. The first is invest_id here, but money in
		// the 8- and 11-argument forms, so check which overload a call resolves to.
		super();
		setInfoType(1);
		this.invest_id = invest_id;
		this.money = money;
		this.receive_phone = receive_phone;
		this.receive_time = receive_time;
		this.remark = remark;
	}

	/**
	 * 领取红包
	 * @param money
	 * @param receive_phone
	 * @param receive_time
	 * @param total_count
	 * @param recieve_count
	 * @param url
	 * @param title
	 * @param content
	 */
	public AccountPacketInfo(String money, String receive_phone,
			String receive_time, String total_count, String recieve_count,
			String url, String title, String content) {
		super();
		// show_rule stays 0 and share_title and share_abstract stay null. Only the 11-argument
		// form sets them.
		setInfoType(1);
		this.money = money;
		this.receive_phone = receive_phone;
		this.receive_time = receive_time;
		this.total_count = total_count;
		this.recieve_count = recieve_count;
		this.url = url;		
		this.title = title;
		this.content = content;
	}
	
	/**
	 * 领取红包(包含分享功能)
	 * @param money
	 * @param receive_phone
	 * @param receive_time
	 * @param total_count
	 * @param recieve_count
	 * @param url
	 * @param title
	 * @param content
	 * @param show_rule
	 * @param share_title
	 * @param share_abstract
	 */
	public AccountPacketInfo(String money, String receive_phone,
			String receive_time, String total_count, String recieve_count,
			String url, String title, String content,int show_rule,String share_title,String share_abstract) {
		super();
		// The 8-argument form plus show_rule and the two share texts. invest_id and remark stay
		// null.
		setInfoType(1);
		this.money = money;
		this.receive_phone = receive_phone;
		this.receive_time = receive_time;
		this.total_count = total_count;
		this.recieve_count = recieve_count;
		this.url = url;		
		this.title = title;
		this.content = content;
		this.show_rule = show_rule;
		this.share_title =  share_title;
		this.share_abstract = share_abstract;
	}
	

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getInvest_id() {
		return invest_id;
	}

	public void setInvest_id(String invest_id) {
		this.invest_id = invest_id;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getReceive_status() {
		return receive_status;
	}

	public void setReceive_status(String receive_status) {
		this.receive_status = receive_status;
	}
	
	public String getReceive_phone() {
		return receive_phone;
	}

	public void setReceive_phone(String receive_phone) {
		this.receive_phone = receive_phone;
	}

	public String getReceive_time() {
		return receive_time;
	}

	public void setReceive_time(String receive_time) {
		this.receive_time = receive_time;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public int getInfoType() {
		return infoType;
	}

	public void setInfoType(int infoType) {
		this.infoType = infoType;
	}

	public String getTotal_profits() {
		return total_profits;
	}

	public void setTotal_profits(String total_profits) {
		this.total_profits = total_profits;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	
	public String getTotal_count() {
		return total_count;
	}

	public void setTotal_count(String total_count) {
		this.total_count = total_count;
	}

	public String getRecieve_count() {
		return recieve_count;
	}

	public void setRecieve_count(String recieve_count) {
		this.recieve_count = recieve_count;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getShow_rule() {
		return show_rule;
	}

	public void setShow_rule(int show_rule) {
		this.show_rule = show_rule;
	}

	public String getShare_title() {
		return share_title;
	}

	public void setShare_title(String share_title) {
		this.share_title = share_title;
	}

	public String getShare_abstract() {
		return share_abstract;
	}

	public void setShare_abstract(String share_abstract) {
		this.share_abstract = share_abstract;
	}
}
