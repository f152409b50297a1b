/*
 * Callback SubjectPresenter uses to deliver a loaded subject; failures go to a toast.
 */
package com.ixlaza.view;

import com.ixlaza.Entity.SubjectEntity;

public interface SubjectView {

	void onSubjectLoaded(SubjectEntity entity);
}
