/*
 * Handles each page of the second tab's transfer list. It works like the first-tab handler but
 * uses transferItems, transferPage, transferHasNext, transferAdapter, secondListView and view
 * index 1. On code 0 it merges the rows and updates the view state. Code -2 asks for login, and
 * other codes show the message. It always finishes by stopping the refresh indicator and resetting
 * the mode.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.app.Activity;
import android.util.Log;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.AccountFinishedInfo;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

class AccountFinishedSecondaryResponseListener implements
		Response.Listener<JSONObject> {
	
	final AccountFinished activity;
	
	AccountFinishedSecondaryResponseListener( AccountFinished activity )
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
				// On page 1 the list is restarted with the summary row from "total". Later pages
				// append after the existing rows.
				if( activity.transferPage == 1 )
            	{
            		activity.transferItems.clear();
            		JSONObject totalJson = response.getJSONObject( "total" );
            		String key = totalJson.getString( "key" );
            		String value = totalJson.getString( "value" );
            		activity.transferItems.add( new AccountFinishedInfo( key, value ) );
            	}
            	JSONArray jsonResult = response
						.getJSONArray( "list" );
				for( int i = 0; i < jsonResult.length(); i++ )
				{
					JSONObject jsonObject = jsonResult.getJSONObject( i );
					// Every field except commission_charge is read with getString or getInt, so a
					// row missing any of those keys throws and ends the loop in the catch.
					activity.transferItems
							.add( new AccountFinishedInfo(
									jsonObject.getString(
											"profit_id" ),
									jsonObject
											.getInt( "invest_id" ),
									jsonObject
											.getString( "project_id" ),
									jsonObject.getString( "project_apr" ),
									jsonObject
											.getString( "project_name" ),
									jsonObject.getString( "duein_capital" ),
									jsonObject
											.getString( "duein_profits" ),
									jsonObject
											.getString( "interest_start_date" ),
									jsonObject
											.getString( "last_repay_date" ),
									jsonObject.getString( "btn_type" ),
									jsonObject
											.getString( "statusLabel" ),
									jsonObject.getString( "status" ),
									jsonObject
											.optString( "commission_charge" ) ) );
				}
            	// The empty view is shown only when the first page has no rows. An empty later
            	// page keeps the list visible.
            	if( activity.transferPage == 1
						&& jsonResult.length() <= 0 )
				{
					activity.showNoDataState( 1 );
				}
				else
				{
					activity.showListContent( 1 );
				}
				// A page with fewer rows than transferPageSize ends load-more. For example, 3 rows
				// with a page size of 10 sets transferHasNext to false.
				if( jsonResult.length() < activity.transferPageSize )
				{
					activity.transferHasNext = false;
				}
				activity.transferAdapter
						.notifyDataSetChanged();
			}
			else if( response.getInt( "code" ) == -2)
			{
				activity.dialog = DialogUtil.showLoginDialog( activity );
			}
			else
			{
				// When rows are already listed they stay on screen and only the message dialog
				// appears.
				if( activity.transferItems.size() <= 0 )
				{
					activity.showErrorState( 1, true );
				}
				activity.dialog = DialogUtil.showMessageDialog( (Activity) activity, response.getString( "message" ) );
			}
        }
        catch( Exception e )
        {
        	// Rows appended before a failure are still displayed because the adapter is notified
        	// here.
        	activity.transferAdapter.notifyDataSetChanged();
        	if( activity.transferItems.size() <= 0 )
			{
				activity.showErrorState( 1, true );
			}
			else
			{
				DialogUtil.showToast( "" );
			}
        }
        if( activity.secondListView != null )
        {
        	activity.secondListView.onRefreshComplete();
        	// Setting a load-more mode back to pull-from-start means the next pull reloads page 1
        	// in SecondTabRefreshListener.
        	if( activity.transferRefreshMode.equals( PullToRefreshBase.Mode.PULL_FROM_END ) )
        	{
        		activity.transferRefreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
        		activity.secondListView.setCurrentMode( activity.transferRefreshMode );
        	}
        }
	}
}
