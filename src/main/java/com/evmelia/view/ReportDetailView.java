/*
 * Receives the single report ReportDetailPresenter loads; there is no failure callback.
 */
package com.evmelia.view;

import com.evmelia.entity.ReportDetailEntity;

public interface ReportDetailView {
    void showReportDetail(ReportDetailEntity report);
}
