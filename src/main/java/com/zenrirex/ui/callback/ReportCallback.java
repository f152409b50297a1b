/*
 * Receives a report submission's result: the report id, or an error message.
 */
package com.zenrirex.ui.callback;

public interface ReportCallback {
  void onReportSuccess(String reportId);
  void onReportFailed(String error);
}
