/*
 * Click handler bound to one article row that plays the hand animation and then sends a GET to
 * laudUrl with the article id. SupportResponseListener handles the reply using this row's tab type
 * and position, and ErrorToastListener reports failures.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.View;
import android.widget.ImageView;

/**
 * Sends a laud for an article, animating the icon if not yet lauded.
 */
class ArticleLaudClickListener implements View.OnClickListener {

  final ServiceCenterActivity.ArticleListAdapter holder;
  private final ServiceCenterActivity.Article item;
  private final ImageView icon;
  private final int position;

  ArticleLaudClickListener(final ServiceCenterActivity.ArticleListAdapter holder,
      final ServiceCenterActivity.Article item, final ImageView icon, final int position) {
    this.holder = holder;
    this.item = item;
    this.icon = icon;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // The animation plays only when supportState is not "1". Calling equals on the constant means
    // a null supportState counts as not yet lauded instead of throwing.
    if (!"1".equals(item.supportState)) {
      icon.startAnimation(holder.activity.handAnimation);
    }
    holder.activity
        .sendGetRequest(holder.activity.laudUrl + "?id=" + item.articleId, holder.activity.new SupportResponseListener(
            holder.tabType, position), holder.activity.new ErrorToastListener(), 5000);
  }

}
