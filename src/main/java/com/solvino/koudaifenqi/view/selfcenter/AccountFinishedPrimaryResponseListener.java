/*
 * Handles each page of the first tab's list response and writes the result into shared fields of
 * AccountFinished. On code 0 it fills finishedItems, shows either the empty view or the list, and
 * may clear finishedHasNext. Code -2 opens a login dialog, and any other code shows the server
 * message. After that, it stops the refresh indicator and sets a load-more mode back to
 * pull-from-start.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.app.Activity;
import android.util.Log;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.AccountFinishedInfo;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

class AccountFinishedPrimaryResponseListener implements
		Response.Listener<JSONObject> {
	
	final AccountFinished activity;
	
	AccountFinishedPrimaryResponseListener( AccountFinished activity )
	{
		super();
		this.activity = activity;
	}
	
	@Override
	public void onResponse(JSONObject response) {
		handleResponse( response );
	}
	public void handleResponse( JSONObject response )
	{
		try
        {
			Log.d( activity.logTag, "execute result:" + response );
			if( response.getInt( "code" ) == 0 )
			{
				// Page 1 means a fresh load, so old rows are dropped and the summary row built
				// from "total" goes first. Later pages only append.
				if( activity.finishedPage == 1 )
            	{
            		activity.finishedItems.clear();
            		JSONObject totalJson = response.getJSONObject( "total" );
            		String key = totalJson.getString( "key" );
            		String value = totalJson.getString( "value" );
            		activity.finishedItems.add( new AccountFinishedInfo( key, value ) );
            	}
            	JSONArray jsonResult = response
						.getJSONArray( "list" );
				for( int i = 0; i < jsonResult.length(); i++ )
				{
					JSONObject jsonObject = jsonResult.getJSONObject( i );
					// An empty profit_id is stored as an empty string. Any other missing required
					// key makes getString throw, which sends control to the catch below. The last
					// six fields use optString, so if those keys are missing the row is still
					// parsed.
					activity.finishedItems
							.add( new AccountFinishedInfo(
									CommonUtils.isEmpty(jsonObject.getString(
											"profit_id" ) ) ? "" : jsonObject.getString(
											"profit_id" ), jsonObject
											.getInt( "invest_id" ), jsonObject
											.getString( "project_id" ),
									jsonObject.getString( "project_apr" ),
									jsonObject.getString( "project_name" ),
									jsonObject.getString( "duein_capital" ),
									jsonObject.getString( "duein_profits" ),
									jsonObject
											.getString( "interest_start_date" ),
									jsonObject.getString( "last_repay_date" ),
									jsonObject.getString( "btn_type" ),
									jsonObject.getString( "statusLabel" ),
									jsonObject.getString( "status" ),
									jsonObject.optString( "commission_charge" ),
									jsonObject.optString( "repayment_type" ), 
									jsonObject.optString( "repayment_desc" ), 
									jsonObject.optString( "has_done_capital" ), 
									jsonObject.optString( "has_done_profits" ), 
									jsonObject.optString( "next_repayment_date" )) );
				}
            	// The empty state is shown only when the first page comes back with no rows. An
            	// empty later page keeps the rows already shown.
            	if( activity.finishedPage == 1
						&& jsonResult.length() <= 0 )
				{
					activity.showNoDataState( 0 );
				}
				else
				{
					activity.showListContent( 0 );
				}
				// A short page counts as the last one. For example, 7 rows with a page size of 10
				// stops load-more, while a full page of 10 leaves the flag unchanged.
				if( jsonResult.length() < activity.finishedPageSize )
				{
					activity.finishedHasNext = false;
				}
				activity.finishedAdapter.notifyDataSetChanged();
			}
			else if( response.getInt( "code" ) == -2)
			{
				activity.dialog = DialogUtil.showLoginDialog( activity );
			}
			else
			{
				// The error state replaces the list only when there are no rows yet.
				if( activity.finishedItems.size() <= 0 )
				{
					activity.showErrorState( 0, true );
				}
				activity.dialog = DialogUtil.showMessageDialog( (Activity) activity, response.getString( "message" ) );
			}
        }
        catch( Exception e )
        {
        	// A failure partway through the loop still refreshes the adapter, so rows appended
        	// before the failure are shown.
        	activity.finishedAdapter.notifyDataSetChanged();
        	if( activity.finishedItems.size() <= 0 )
			{
				activity.showErrorState( 0, true );
			}
			else
			{
				DialogUtil.showToast( "" );
			}
        }
        if( activity.firstListView != null )
        {
        	activity.firstListView.onRefreshComplete();
        	// Setting the mode back makes FirstTabRefreshListener treat the next pull as a reload
        	// of page 1, not as page + 1.
        	if( activity.finishedRefreshMode.equals( PullToRefreshBase.Mode.PULL_FROM_END ) )
        	{
        		activity.finishedRefreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
        		activity.firstListView.setCurrentMode( activity.finishedRefreshMode );
        	}
        }
	}
}
