/*
 * Presenter that sends a report request: it shows loading, sets ReportParams on the ReportUseCase,
 * runs it and routes the outcome to the view.
 */
package unnamed;

public class SendRequestAction extends BasePresenter2<ReportView> {
    public ReportUseCase request;

    public SendRequestAction(ReportView view) {
        super(view);
    }

    public void sendRequest(long id, String first, String second) {
        this.view.showLoading();
        // request must be assigned before sendRequest is called; its params are replaced on each
        // call.
        this.request.params = new ReportParams(id, first, second);
        this.executeRequest(this.request, new BaseCallback() {
            @Override
            public void onLoadingChanged(boolean loading) {
                // Loading is hidden on any loading change, whatever the flag's value.
                SendRequestAction.this.view.hideLoading();
            }

            @Override
            public void onError(ErrorResponse2 error) {
                SendRequestAction.this.handleError(error);
            }

            @Override
            public void onData(Object data) {
                OrderSummary3 summary = (OrderSummary3) data;
                // The view is checked for null before the report is shown.
                if (SendRequestAction.this.view != null) {
                    ((ReportView) SendRequestAction.this.view).showReport(summary);
                }

            }
        });
    }
}
