/*
 * Lets the user reorder the home page's product channel categories in a drag list and stores the
 * result. The list comes from a Gson-serialized "productCategorySp" preference when one is set,
 * otherwise from two parallel string resource arrays. The list is handed to the drag adapter, so
 * loadCategories must run before the adapter is built. Pressing back ends in closeWithAnimation,
 * which saves the list order, a change flag and the selected channel id before finishing.
 */
package com.solvino.koudaifenqi.view.product;

import android.os.Bundle;
import android.view.Window;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.ProductListChannelCategory;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.draglistview.DragListAdapter;
import com.solvino.koudaifenqi.view.draglistview.DragListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description: 首页标准产品项目已实现拖动的Activity
 * @function: ProductCategoryDragActivity
 */
public class ProductCategoryDragActivity extends BaseActivity {
	private DragListView dragListView;
	ArrayList<ProductListChannelCategory> categories;
	private DragListAdapter dragAdapter = null;
	private com.google.gson.Gson gson = new com.google.gson.Gson();
	List<String> channelNames;
	List<String> channelIds;

	/**
	 * saveSelections stores this default "-1" if nothing replaces it.
	 */
	String selectedChannelId = "-1";

	private TitleView titleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/* 不显示标题栏 */
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The no-title window feature requested above must come before setContentView, as Android
		// requires for window features.
		setContentView(R.layout.product_category_drag_list_main);
		initTitle();
		loadCategories();

		dragListView = (DragListView) findViewById(R.id.other_drag_list);
		dragAdapter = new DragListAdapter(this, categories);
		dragListView.setAdapter(dragAdapter);
		dragListView.setOnItemClickListener(new ProductCategoryItemClickListener(this));

//        android 状态栏
		SystemBarTintAdjustManager.getInstance().setActivity(this)
				.setStatusBar(R.color.global_red_color, true);
	}


	private void initTitle(){
		titleView = (TitleView)findViewById(R.id.title_setting_product_category);
		titleView.setTitle(R.string.product_list_category_change);

		titleView.setRightTextButton("完成");
		titleView.showRightButton(new ProductCategoryReloadClickListener(this));
	}

	public void loadCategories() {
		String savedCategoryPref = KDLCApplication.instance.getString(
				"productCategorySp");
		if (CommonUtils.isEmpty(savedCategoryPref)) {
			String[] names = getResources().getStringArray(
					R.array.product_list_category);
			String[] ids = getResources().getStringArray(
					R.array.product_list_category_id);
			channelNames = Arrays.asList(names);
			channelIds = Arrays.asList(ids);

			// Names and ids are paired by index up to the shorter array; 6 names and 5 ids give 5
			// categories and drop the extra name.
			int size = channelNames.size() < channelIds.size() ? channelNames
					.size() : channelIds.size();
			categories = new ArrayList<ProductListChannelCategory>();
			for (int i = 0; i < size; i++) {
				categories.add(new ProductListChannelCategory(channelNames
						.get(i), channelIds.get(i)));
			}
		} else {
			Type typeOfT = new ProductCategoryTypeToken(this).getType();
			// The stored JSON is read back with the type token, giving the saved order.
			categories = (ArrayList) gson.fromJson(savedCategoryPref, typeOfT);
		}
	}

	final void closeWithAnimation() {
		// Saving comes before finish. overridePendingTransition after finish plays no enter
		// animation and slides this screen out to the bottom.
		saveSelections();
		finish();
		overridePendingTransition(R.anim.none, R.anim.out_from_bottom);
	}

	private void saveSelections() {
		// These three preferences are written on every close, whether or not the order changed.
		KDLCApplication.instance.putBoolean("has_change_the_channel_sequence", true);
		KDLCApplication.instance.putString("channelIdFromDragList", selectedChannelId);
		KDLCApplication.instance.putString("productCategorySp", gson.toJson(categories));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		closeWithAnimation();
	}
}
