/*
 * Callbacks HomePagePresenter uses to deliver the loaded home page or report failure.
 */
package com.ixlaza.view;

import com.ixlaza.Entity.HomePageEntity;

public interface HomePageView {

	void onHomePageLoaded(HomePageEntity entity);

	void onHomePageFailed();
}
