/*
 * Passes an insert result into the view model's insertionResult with postValue, which can be
 * called from background threads.
 */
package app.client;

public final class InsertResultForwarder implements InsertCompleteListener {

    public final ClientViewModel viewModel;

    public InsertResultForwarder(ClientViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onInsertComplete(String result) {
        viewModel.insertionResult.postValue(result);
    }
}
