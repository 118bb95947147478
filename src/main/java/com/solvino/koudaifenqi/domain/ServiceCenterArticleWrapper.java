/*
 * Groups articles and banners under one name; both lists start empty and the getters hand out the
 * same list objects, so callers fill them by adding to the returned lists.
 */
package com.solvino.koudaifenqi.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of service centre articles and banners.
 */
public class ServiceCenterArticleWrapper {

	private String name;
	/**
	 * Created with the object and never replaced, so the getter never returns null.
	 */
	private List<ServiceCenterArticle> serviceCenterArticleList = new ArrayList<ServiceCenterArticle>();
	private List<ServiceCenterBanner> serviceCenterBannerList = new ArrayList<ServiceCenterBanner>();

	public ServiceCenterArticleWrapper() {
	}

	public List<ServiceCenterArticle> getServiceCenterArticleList() {
		return serviceCenterArticleList;
	}

	public List<ServiceCenterBanner> getServiceCenterBannerList() {
		return serviceCenterBannerList;
	}

	public void setName(String name) {
		this.name = name;
	}
}
