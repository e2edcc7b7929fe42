/*
 * Fetches ticket categories under a parent id through a shared task and flattens category trees
 * into CategoryItem lists for the select-category view. The static loadCategories method sets the
 * task's id and runs the task with a CategoriesListener built from the presenter and the search
 * flag.
 */
package com.dornelia.foody.nowmerchant.ui.support.select;

import com.dornelia.foody.nowmerchant.core.base.BasePresenter;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.CategoriesListener;
import unnamed.CategoryItem;
import unnamed.CategoryNode;
import unnamed.DatabaseManager;
import unnamed.GetTicketCategoriesTask;
import unnamed.SelectCategoryView;

public final class SelectCategoryPresenter extends BasePresenter<SelectCategoryView> {

    public GetTicketCategoriesTask getTicketCategoriesTask;
    public DatabaseManager databaseManager;

    public SelectCategoryPresenter(SelectCategoryView callback) {
        super(callback);
    }

    public static final void loadCategories(SelectCategoryPresenter presenter, int parentId, boolean isSearch, boolean forceReload) {

        // Only parent 2 loads unconditionally; any other id loads only when forceReload is true,
        // so parentId 5 with forceReload false returns without a request.
        if (parentId != 2 && !forceReload) {
            return;
        }

        // The task is shared, so the id is written just before execution.
        presenter.getTicketCategoriesTask.categoryId = parentId;
        presenter.executeTask(presenter.getTicketCategoriesTask, new CategoriesListener(presenter, isSearch));
    }

    public final CategoryItem toItem(CategoryNode categoryNode) {
        return new CategoryItem(categoryNode.getId(),
                                categoryNode.getName(),
                                categoryNode.getCode(),
                                categoryNode.getDescription(),
                                categoryNode.getType(),
                                categoryNode.getLevel(),
                                categoryNode.getParentId());
    }

    public final void addItems(CategoryNode node, ArrayList<CategoryItem> items) {
        // This is the same pre-order flattening as in the common-category presenter: each node and
        // then its subtree are appended to the caller's list.
        items.add(toItem(node));
        Collection<CategoryNode> children = node.getChildren();
        if (children != null && !children.isEmpty()) {
            for (CategoryNode item : node.getChildren()) {
                addItems(item, items);
            }
        }
    }

}
