/*
 * Receives the report list, or the failure message, from ReportListPresenter.
 */
package com.evmelia.view;

import com.evmelia.entity.ReportEntity;

import java.util.List;

public interface ReportListView {

    void showReports(List<ReportEntity> reports);

    void showReportError(String message);
}
