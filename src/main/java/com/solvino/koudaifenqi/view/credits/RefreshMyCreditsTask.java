package com.solvino.koudaifenqi.view.credits;

/**
 * Runnable that puts the activity's scrollView into its refreshing state when run.
 */
class RefreshMyCreditsTask implements Runnable{

	final MyCreditsActivity activity;
	
	RefreshMyCreditsTask(MyCreditsActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
    	activity.scrollView.setLoadRefreshing();
    }
	
}
