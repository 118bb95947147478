/*
 * Runs the delayed first-page request for the product list on behalf of
 * ProductListRefreshListener.
 */
package com.solvino.koudaifenqi.view.fragment;

class ProductListPageRefreshRunnable
	implements Runnable
{
	final ProductListRefreshListener owner;
	private final String baseUrl;
	private final String query;

	ProductListPageRefreshRunnable(ProductListRefreshListener productlistrefreshlistener, String baseurl, String query)
	{
		super();
		owner = productlistrefreshlistener;
		baseUrl = baseurl;
		this.query = query;
	}

	public void run()
	{
		// pageNumber is read when run, not when posted; with baseUrl "U", page 1 and query
		// "&pageSize=10" the URL is "U?page=1&pageSize=10".
		owner.fragment.requestGet((new StringBuilder(String.valueOf(baseUrl))).append("?page=").append(owner.fragment.pageNumber).append(query).toString(), owner.fragment.responseListener, owner.fragment.new PageErrorListener(0));
	}
}
