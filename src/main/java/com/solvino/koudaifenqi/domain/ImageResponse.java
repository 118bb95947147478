/*
 * Carries the server's answer about one advertising image (splash, home or banner) and drives what
 * happens next. loadSplashImage asks CountdownHandler whether a newer image exists, saves the ad
 * texts into the application session with saveSession, and if needed downloads the image into the
 * cache directory. Per-slot "0"/"1" flags in KDLCApplication storage mark a download as started or
 * finished. hasCached reads those flags together with the file on disk, and shouldShow combines
 * hasCached with the server show switches and the banner close state. getFromSession rebuilds the
 * ad texts later from the session.
 */
package com.solvino.koudaifenqi.domain;

import com.solvino.koudaifenqi.lib.http.AbstractService;
import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.request.CountdownHandler;
import com.solvino.koudaifenqi.util.download.DownloadResource;
import com.solvino.koudaifenqi.util.download.Downloader;
import com.solvino.koudaifenqi.util.download.DownloadListener;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.fragment.HomeAdFragment;

import android.content.Intent;

import java.io.File;

/**
 * Produced by CountdownHandler.execute and cast to this type in loadSplashImage.
 */
public class ImageResponse extends AbstractService.Response{
	/**
	 * shouldShow applies its same-day suppression only when this flag is "1". A finished banner
	 * download writes "0".
	 */
	public static final String KEY_BANNER_AD_CLOSE="bannerAdClosed";
	/**
	 * Read back as milliseconds in decimal text, then passed to Long.parseLong, so any other
	 * content makes shouldShow throw NumberFormatException.
	 */
	public static final String KEY_BANNER_AD_CLOSE_TIME="bannerAdClosedTime";
	
	
	
	private boolean isNew;
	private String imgUrl;				//图片url
	private String to_url;					//点击后的跳转的页面
	private String curConfVersion;		//最新的配置版本
	private String abstruct;
	private String title;
	private String time;
	
	/**
	 * -1 matches no AD_TYPE constant. Only getFromSession or setType give it a slot value.
	 */
	private int type = -1;   // AD_TYPE
	
	/**
	 * saveSession and getFromSession compare against the literals 0, 1 and 2, which equal these
	 * constants, so the two must change together.
	 */
	public static class AD_TYPE{
		public static final int SPLASH = 0;
		public static final int HOME = 1;
		public static final int BANNER = 2;
	}
	
	
	/**
	 * Set to "0" before a new image download starts and to "1" when it finishes. hasCached needs
	 * "1" for the banner file.
	 */
	static String KEY_BANNER_AD_DOWNLOAD_FINISHED="bannerAdDownloadFinshed";
	/**
	 * Unlike the banner and home flags, hasCached treats any value other than "0", null included,
	 * as finished for the splash slot.
	 */
	private static String KEY_SPLASH_AD_DOWNLOAD_FINISHED="splashAdDownloadFinished";
	private static String KEY_BANNER_AD_ABSTRACT="bannerAdAbstract";
	private static String KEY_HOME_AD_ABSTRACT="homeAdAbstract";
	private static String KEY_SPALSH_AD_ABSTRACT="splashAdAbstract";
	private static String KEY_SPALSH_AD_TIME="splashAdAbTime";
	public String getAbstruct() {
		return abstruct;
	}
	public void setAbstruct(String abstruct) {
		this.abstruct = abstruct;
	}
	
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public boolean isNew() {		//是否是新版本
		return isNew;
	}
	
	public String getUrl() {
		return imgUrl;
	}
	public String getVersion() {
		return curConfVersion;
	}
	
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public void setCurConfVersion(String curConfVersion) {
		this.curConfVersion = curConfVersion;
	}
	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}
	
	
	public String getTo_url() {
		return to_url;
	}
	public void setTo_url(String to_url) {
		this.to_url = to_url;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	/**
	 * Starts with isNew false, so only a response whose setNew(true) was called will trigger a
	 * download in loadSplashImage.
	 */
	public ImageResponse(){
		isNew = false;
	}
	
	
	/**
	 * Chooses its keys by the type argument, not by the type field. Only the splash branch also
	 * saves time, and any type other than 0, 1 or 2 saves nothing.
	 */
	public void saveSession(int type){
		if(type == 0){
			LogUtil.log("保存启动页面广告信息");
			KDLCApplication.instance.putSessionValue("splashToUrl", to_url);
			KDLCApplication.instance.putSessionValue("splashTitle", title);
			KDLCApplication.instance.putSessionValue(KEY_SPALSH_AD_ABSTRACT, abstruct);
			KDLCApplication.instance.putSessionValue(KEY_SPALSH_AD_TIME, time);
		}else if(type == 1){
			LogUtil.log("保存首页广告信息");
			KDLCApplication.instance.putSessionValue("advToUrl", to_url);
			KDLCApplication.instance.putSessionValue("advTitle", title);
			KDLCApplication.instance.putSessionValue(KEY_HOME_AD_ABSTRACT, abstruct);
		}else if(type == 2){
			LogUtil.log("保存产品列表广告信息");
			KDLCApplication.instance.putSessionValue("bannerAdvToUrl", this.to_url);
			KDLCApplication.instance.putSessionValue("bannerAdvTitle", this.title);
			KDLCApplication.instance.putSessionValue(KEY_BANNER_AD_ABSTRACT, abstruct);
		}
	}
	
	
	/**
	 * 从会话中读取广告信息
	 * @param type
	 * @return
	 */
	public static ImageResponse getFromSession(int type){
		// A fresh instance, so isNew is false and imgUrl and curConfVersion are null. An unknown
		// type gives back type -1 with every text field null.
		ImageResponse imageResponse = new ImageResponse();
		if(type == 0){
			imageResponse.setType(0);
			imageResponse.setTo_url(KDLCApplication.instance.getSessionValue("splashToUrl"));
			imageResponse.setTitle(KDLCApplication.instance.getSessionValue("splashTitle"));
			imageResponse.setAbstruct(KDLCApplication.instance.getSessionValue(KEY_SPALSH_AD_ABSTRACT));
			imageResponse.setTime(KDLCApplication.instance.getSessionValue(KEY_SPALSH_AD_TIME));
		}else if(type == 1){
			imageResponse.setType(1);
			imageResponse.setTo_url(KDLCApplication.instance.getSessionValue("advToUrl"));
			imageResponse.setTitle(KDLCApplication.instance.getSessionValue("advTitle"));
			imageResponse.setAbstruct(KDLCApplication.instance.getSessionValue(KEY_HOME_AD_ABSTRACT));
		}else if(type == 2){
			imageResponse.setType(2);
			imageResponse.setTo_url(KDLCApplication.instance.getSessionValue("bannerAdvToUrl"));
			imageResponse.setTitle(KDLCApplication.instance.getSessionValue("bannerAdvTitle"));
			imageResponse.setAbstruct(KDLCApplication.instance.getSessionValue(KEY_BANNER_AD_ABSTRACT));
		}
		return imageResponse;
	}
	
	public boolean isEmpty(){
		// Decides emptiness by the jump URL alone, so an ad with a title but no to_url still
		// counts as empty.
		return CommonUtils.isEmpty(getTo_url());
	}
	
	
	public static void loadSplashImage(final int type, final String url, final String versionKey, String fileName) {
		// The last version stored under versionKey is sent to CountdownHandler. This value only
		// changes after a download finishes.
		final String version = KDLCApplication.instance.getString(versionKey);
		final CountdownHandler adHandler = new CountdownHandler(url, version);
		try {
			
			final ImageResponse response = (ImageResponse) adHandler.execute();
			// Saved before the isNew check, so the session texts are refreshed even when the image
			// itself has not changed.
			response.saveSession(type);
			if (response.isNew()) {
				
				final String local = KDLCApplication.instance.cacheDirPath + "/" + fileName;

				final File f = new File(local);
				// 标记为图片没有下载完成
				switch (type) {
				case AD_TYPE.SPLASH:
					KDLCApplication.instance.putString(KEY_SPLASH_AD_DOWNLOAD_FINISHED, "0");
					break;
				case AD_TYPE.HOME:
					KDLCApplication.instance.putString(HomeAdFragment.AD_DOWNLOAD_FINISHED_KEY, "0");
					break;
				case AD_TYPE.BANNER:
					KDLCApplication.instance.putString(KEY_BANNER_AD_DOWNLOAD_FINISHED, "0");
					break;
				default:
					break;
				}
				// Removes the previous image at the same path. The boolean result of delete is
				// ignored.
				f.delete();
				final DownloadResource resource = new DownloadResource();
				resource.setUrl(response.getUrl());
				resource.setPath(local);
				resource.setVersion(response.getVersion());
				Downloader downloader = new Downloader();
				downloader.setListener(new DownloadListener() {
			
			
					@Override
					public void onFinished(String path) {
						// The version is stored only on success. For example, if version 5 is
						// stored and the download of 6 fails, the next call sends 5 again and the
						// download is retried.
						KDLCApplication.instance.putString(versionKey, response.getVersion());
						LogUtil.log("缓存图片成功:"+type+"  url:"+resource.getUrl()+"本地路径"+resource.getPath());
						File file = new File(resource.getPath());
						if(file.exists()){
							LogUtil.log("文件大小"+file.length());
						}
						
						switch (type) {
						case AD_TYPE.SPLASH:
							KDLCApplication.instance.putString(KEY_SPLASH_AD_DOWNLOAD_FINISHED, "1");
							break;
						case AD_TYPE.HOME:
							KDLCApplication.instance.putString(HomeAdFragment.AD_DOWNLOAD_FINISHED_KEY, "1");
							break;
						case AD_TYPE.BANNER:
						
							// Resetting the close flag to "0" stops shouldShow's same-day
							// suppression for the new banner. The broadcast then tells receivers
							// that the file is ready.
							KDLCApplication.instance.putString(KEY_BANNER_AD_CLOSE, "0");
							KDLCApplication.instance.putString(KEY_BANNER_AD_DOWNLOAD_FINISHED, "1");
							Intent intent=new Intent("banner_ad_downloaded");
							KDLCApplication.instance.sendBroadcast(intent);
							break;

						default:
							break;
						}
					
					}

				});
				downloader.setResource(resource);
				downloader.start();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	
	/**
	 * 根据广告显示开关和图片缓存状态判断是否显示广告
	 * 
	 * @param type
	 * @return
	 */
	public static boolean shouldShow(int type) {
		String todayTime; 
		boolean canOpen;
		String lastDate;
		boolean result = false;
		switch(type){
			// Splash and home need the server switch to equal "1" and a cached image, each under
			// its own fixed file name.
			case AD_TYPE.SPLASH:
				result = "1".equals(KDLCApplication.instance.getUrl(86))
			    	&& hasCached("splash.9.png");
				break;
			case AD_TYPE.HOME:  
				result = "1".equals(KDLCApplication.instance.getUrl(88))
		    	&& hasCached("adv_index.png");
				break;
			case AD_TYPE.BANNER:
			
				// The banner stays hidden for the rest of a calendar day after it was closed. With
				// a stored close time and the close flag at "1", both dates are formatted as
				// yyyy-MM-dd. For example, closed at 09:00 and checked at 18:00 the same day gives
				// false, while the next day falls through to the normal check.
				lastDate = KDLCApplication.instance.getString(KEY_BANNER_AD_CLOSE_TIME);
				if(!CommonUtils.isEmpty(lastDate)){
					canOpen = "1".equals(KDLCApplication.instance.getString(KEY_BANNER_AD_CLOSE));
					if(canOpen){
						todayTime = CommonUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
						lastDate = CommonUtils.formatDate(Long.parseLong(lastDate), "yyyy-MM-dd");
						if(todayTime.equals(lastDate)){
							LogUtil.log("banner关闭当日 无法打开"+lastDate);
							return result;
						}
					}
				}
			
				// Past the close rule, the banner also needs its switch at "1" and hasCached for
				// adv_banner.png, which in turn needs the finished flag at "1".
				result = "1".equals(KDLCApplication.instance.getUrl(96))
		    	&& hasCached("adv_banner.png");
				LogUtil.log("GCK_VAL_SHOW_BANNER_ADV_IMG"+"1".equals(KDLCApplication.instance.getUrl(96)));
				LogUtil.log("hasCached(G.BANNER_ADV_FILENAME)"+hasCached("adv_banner.png"));
				LogUtil.log("KEY_BANNER_AD_CLOSE"+KDLCApplication.instance.getString(KEY_BANNER_AD_CLOSE));
				if(result){
					LogUtil.log("显示产品列表广告");
				}else{
					LogUtil.log("不显示产品列表广告");
				}
				break;

		}
		// A type with no matching case leaves result false.
		return result;
	}
	
	/**
	 * True only if cacheDirPath/portName exists and the download flag of that slot allows it.
	 */
	public static boolean hasCached(String portName) {
		boolean result = true;
		String filePath = KDLCApplication.instance.cacheDirPath + "/" +portName;
		File f = new File(filePath);
		boolean finished = true;
		// Banner and home need their flag to equal "1" exactly. Names that match none of the three
		// branches keep finished true, so only the file's existence counts for them.
		if("adv_banner.png".equals(portName)){
			finished = "1".equals(KDLCApplication.instance.getString(KEY_BANNER_AD_DOWNLOAD_FINISHED));
		}else if("adv_index.png".equals(portName)){
			finished = "1".equals(KDLCApplication.instance.getString(HomeAdFragment.AD_DOWNLOAD_FINISHED_KEY));
		}else if("splash.9.png".equals(portName)){
			finished = !"0".equals(KDLCApplication.instance.getString(KEY_SPLASH_AD_DOWNLOAD_FINISHED));
		}
			if(!(f.exists()&&finished)){
				result = false;
				LogUtil.log("banner图片未找到");
			}else{
				LogUtil.log("banner图片缓存完成");
			}
		return result;
	}

}
