/*
 * Lazily created singleton that keeps activities in insertion order; every method locks, so calls
 * from several threads don't corrupt the list.
 */
package com.fenribex.f;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {

  private static ActivityStack instance;

  private List<Activity> activities = new ArrayList<>();

  private ActivityStack() {
  }

  public synchronized static ActivityStack getInstance() {
    if (instance == null) {
      instance = new ActivityStack();
    }
    return instance;
  }

  public synchronized void removeActivity(Activity activity) {
    if (activity != null) {
      activities.remove(activity);
    }
  }


  public synchronized void addActivity(Activity activity) {
    // No duplicate check: adding one activity twice stores it twice, and one removal drops only
    // the first.
    activities.add(activity);
  }


}
