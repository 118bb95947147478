/*
 * Builds the grid cells for a list of member privilege levels, each with a level icon, an integral
 * value and two background stripes, all sized from a cell width given at construction. Only
 * positions 2 through getCount()-3 are drawn; the two cells at each end are kept invisible but
 * still take their space. Two shared fields drive the styling: currentLevel picks locked or
 * unlocked icons, the colours and the stripe overlap, while currentFocusLevel picks which cell
 * gets the largest icon. Both fields start equal, and a change made through the setters shows only
 * when getView next runs for a cell.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.MemberPriviledge;
import com.solvino.koudaifenqi.util.IconResolver;

import java.util.List;

public class MemberPriviledgeGridAdapter extends BaseAdapter {
	
	private LayoutInflater layoutInflater = null;
	
	private List<MemberPriviledge> myPriviledges;
	
	/**
	 * Level the member has reached: higher levels are drawn locked and in white, and the cell at
	 * this level gets the current-level icon and overlapping stripes.
	 */
	private int currentLevel;
	
	/**
	 * Level whose cell gets the doubled icon and 14sp text; it starts at currentLevel and can
	 * later point at another level.
	 */
	private int currentFocusLevel;
	
	/**
	 * Cell width in pixels; the cell height, the icon sides and the stripe margins are all derived
	 * from it.
	 */
	private int viewWidth;
	
	/**
	 * Unlocked levels below this value are coloured red, and those at or above it yellow.
	 */
	public static final int level_divider = 6;
	
	private static final int red_color = 0xFFFD5353;
	private static final int yello_color = 0xFFFFB400;
	
	/**
	 * Fractions of viewWidth used for icon sides, e.g. with viewWidth 200 a middle icon is 60px, a
	 * small one (int)50.8 = 50px and a focused one (int)101.6 = 101px.
	 */
	private static final float middleSize = 0.3f;
	private static final float smallSize = 0.254f;
	
	/**
	 * The caller's list is kept by reference, so the item count and the cells follow whatever that
	 * list holds when the grid asks.
	 */
	public MemberPriviledgeGridAdapter(Context context,List myPriviledges, int viewWidth, int currentLevel) {
		layoutInflater = LayoutInflater.from(context);
		this.myPriviledges = myPriviledges;
		this.viewWidth=viewWidth;
		this.currentLevel = currentLevel;
		this.currentFocusLevel=currentLevel;
	}

	@Override
	public int getCount() {
		return myPriviledges.size();
	}

	@Override
	public Object getItem(int position) {
		return myPriviledges.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The item id is the privilege's level rather than the position, so ids stay distinct only
		// while levels do.
		MemberPriviledge priviledge = myPriviledges.get(position);
		return priviledge.getLevel();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		final MemberPriviledge priviledge = myPriviledges.get(position);
		ViewHolder holder = null;
		getItemViewType(position);
		if(convertView==null){
			// Inflated without a parent, so the cell's size comes only from the layout params set
			// after this block.
			convertView = layoutInflater.inflate(R.layout.activity_my_priviledge_top_gi, null);
			holder = new ViewHolder();
			holder.ivMytgiLevel=(ImageView)convertView.findViewById(R.id.ivMytgiLevel);
			holder.tvMytgiIntegral=(TextView)convertView.findViewById(R.id.tvMytgiIntegral);
			holder.viewMytgiBgStripeLeft=convertView.findViewById(R.id.viewMytgiBgStripeLeft);
			holder.viewMytgiBgStripeRight=convertView.findViewById(R.id.viewMytgiBgStripeRight);
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder) convertView.getTag();
		}
		
		// Every cell is forced to viewWidth by 1.1 × viewWidth, e.g. 200 × 220 px.
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(viewWidth, (int)(viewWidth*1.1f));
		convertView.setLayoutParams(layoutParams);
		
		// With 7 entries only positions 2, 3 and 4 are drawn; with fewer than 5 entries no cell is
		// visible.
		if(position>=2&&position<=getCount()-3){
			convertView.setVisibility(View.VISIBLE);
			holder.tvMytgiIntegral.setText(priviledge.getIntegral_value()+"");
			// A level above the reached one gets the locked icon, with white stripes and text.
			if(priviledge.getLevel()>currentLevel){
				holder.ivMytgiLevel.setImageResource(IconResolver.getLevelIconLocked(priviledge.getLevel()));
				holder.viewMytgiBgStripeLeft.setBackgroundColor(Color.WHITE);
				holder.viewMytgiBgStripeRight.setBackgroundColor(Color.WHITE);
				holder.tvMytgiIntegral.setTextColor(Color.WHITE);
			}else{
				if(priviledge.getLevel()<level_divider){
					holder.ivMytgiLevel.setImageResource(IconResolver.getLevelIcon(priviledge.getLevel()));
					holder.viewMytgiBgStripeLeft.setBackgroundColor(red_color);
					holder.viewMytgiBgStripeRight.setBackgroundColor(red_color);
					holder.tvMytgiIntegral.setTextColor(red_color);
				}else{
					holder.ivMytgiLevel.setImageResource(IconResolver.getLevelIcon(priviledge.getLevel()));
					holder.viewMytgiBgStripeLeft.setBackgroundColor(yello_color);
					holder.viewMytgiBgStripeRight.setBackgroundColor(yello_color);
					holder.tvMytgiIntegral.setTextColor(yello_color);
				}
			}
			
			
			
			// Replaces the icon chosen above with the current-level icon, and gives the stripes
			// negative margins so they run under it. With viewWidth 200 the margin is (int)(50.8 ×
			// -0.2) = -10 when this cell also has focus, and (int)(50.8 × -0.1) = -5 when it does
			// not. The else branch resets the margins to 0 because a recycled cell keeps the
			// margins it had before.
			if(priviledge.getLevel()==currentLevel){
				holder.ivMytgiLevel.setImageResource(IconResolver.getCurrentLevelIcon(priviledge.getLevel()));
				int margin;
				if(currentLevel==currentFocusLevel){
					margin = (int)((viewWidth*smallSize) *-0.2f);
				}else{
					margin = (int)((viewWidth*smallSize) *-0.1f);
				}
				RelativeLayout.LayoutParams rParams = (RelativeLayout.LayoutParams) holder.viewMytgiBgStripeLeft.getLayoutParams();
				rParams.rightMargin=margin;
				holder.viewMytgiBgStripeLeft.setLayoutParams(rParams);
				
				rParams = (RelativeLayout.LayoutParams) holder.viewMytgiBgStripeRight.getLayoutParams();
				rParams.leftMargin=margin;
				holder.viewMytgiBgStripeRight.setLayoutParams(rParams);
			}else{
				RelativeLayout.LayoutParams rParams = (RelativeLayout.LayoutParams) holder.viewMytgiBgStripeLeft.getLayoutParams();
				rParams.rightMargin=0;
				holder.viewMytgiBgStripeLeft.setLayoutParams(rParams);
				
				rParams = (RelativeLayout.LayoutParams) holder.viewMytgiBgStripeRight.getLayoutParams();
				rParams.leftMargin=0;
				holder.viewMytgiBgStripeRight.setLayoutParams(rParams);
			}
			
			// Focused cell: icon twice the small size. Current but unfocused cell: middle size.
			// Any other cell: small size. Each branch sets the size explicitly because a recycled
			// cell keeps its old params.
			if(priviledge.getLevel()==currentFocusLevel){
				RelativeLayout.LayoutParams vParams=(RelativeLayout.LayoutParams) holder.ivMytgiLevel.getLayoutParams();
				vParams.height=(int)(viewWidth*smallSize*2);
				vParams.width=(int)(viewWidth*smallSize*2);
				holder.ivMytgiLevel.setLayoutParams(vParams);
				holder.tvMytgiIntegral.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			}else{
				if(priviledge.getLevel()==currentLevel){
					RelativeLayout.LayoutParams vParams=(RelativeLayout.LayoutParams) holder.ivMytgiLevel.getLayoutParams();
					vParams.height=(int)(viewWidth*middleSize);
					vParams.width=(int)(viewWidth*middleSize);
					holder.ivMytgiLevel.setLayoutParams(vParams);
					holder.tvMytgiIntegral.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				}else{
					RelativeLayout.LayoutParams vParams=(RelativeLayout.LayoutParams) holder.ivMytgiLevel.getLayoutParams();
					vParams.height=(int)(viewWidth*smallSize);
					vParams.width=(int)(viewWidth*smallSize);
					holder.ivMytgiLevel.setLayoutParams(vParams);
					holder.tvMytgiIntegral.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				}
			}
			
			// The first drawn cell hides its left stripe and the last drawn cell hides its right
			// one, so the stripe chain ends at the outer icons. Middle cells show both stripes
			// again, since a reused cell may have had one hidden.
			if(position==2){
				holder.viewMytgiBgStripeLeft.setVisibility(View.INVISIBLE);
				holder.viewMytgiBgStripeRight.setVisibility(View.VISIBLE);
			}else if(position==getCount()-3){
				holder.viewMytgiBgStripeLeft.setVisibility(View.VISIBLE);
				holder.viewMytgiBgStripeRight.setVisibility(View.INVISIBLE);
			}else{
				holder.viewMytgiBgStripeLeft.setVisibility(View.VISIBLE);
				holder.viewMytgiBgStripeRight.setVisibility(View.VISIBLE);
			}
		}else{
			convertView.setVisibility(View.INVISIBLE);
		}
		
		return convertView;
	}
	
	/**
	 * Holds the four child views looked up at inflation and stored as the cell's tag, so rebinding
	 * skips findViewById.
	 */
	private class ViewHolder {
		private ImageView ivMytgiLevel;
		private TextView tvMytgiIntegral;
		private View viewMytgiBgStripeLeft;
		private View viewMytgiBgStripeRight;

	}
	
	

	public int getCurrentLevel() {
		return currentLevel;
	}

	/**
	 * Alters the locked, colour and margin decisions; cells already on screen keep their look
	 * until they are rebound.
	 */
	public void setCurrentLevel(int currentLevel) {
		this.currentLevel = currentLevel;
	}

	public int getCurrentFocusLevel() {
		return currentFocusLevel;
	}

	/**
	 * Moves the enlarged icon to another level. When it no longer equals currentLevel, the current
	 * cell's stripe overlap shrinks from 0.2 to 0.1 of the small icon size.
	 */
	public void setCurrentFocusLevel(int currentFocusLevel) {
		this.currentFocusLevel = currentFocusLevel;
	}
	
	

}
