/*
 * Loads the issues stored for one category from the database manager and hands the list to the
 * select-issue view.
 */
package com.dornelia.foody.nowmerchant.ui.support.common.categories;

import io.reactivex.disposables.Disposable;
import com.dornelia.foody.nowmerchant.core.base.BasePresenter;

import java.util.List;

import unnamed.DatabaseManager;
import unnamed.IssueListListener;
import unnamed.SelectIssueView;

public final class SelectIssuePresenter extends BasePresenter<SelectIssueView> {

    public DatabaseManager databaseManager;

    public SelectIssuePresenter(SelectIssueView callback) {
        super(callback);
    }

    public final void loadIssues(int categoryId) {
        Disposable subscription = databaseManager.getCategoryIssues(categoryId).subscribe(new IssueListListener() {
            @Override
            public void onResult(Object o) {
                // The result arrives as an untyped Object and is cast to a raw List before it
                // reaches the view.
                List items = (List) o;
                callback.showIssues(items);
            }
        });
        // The subscription is registered with the presenter rather than dropped, which keeps a
        // handle on the running query.
        addSubscription(subscription);
    }

}
