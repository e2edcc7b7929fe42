/*
 * Turns a category tree into a flat list of CategoryItem values for the common-category view,
 * copying each node's fields one to one.
 */
package com.dornelia.foody.nowmerchant.ui.support.common;

import com.dornelia.foody.nowmerchant.core.base.BasePresenter;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.CategoryItem;
import unnamed.CategoryNode;
import unnamed.CommonCategoryView;
import unnamed.DatabaseManager;
import unnamed.GetTicketCategoriesTask;

public final class CommonCategoryPresenter extends BasePresenter<CommonCategoryView> {

    public GetTicketCategoriesTask getTicketCategoriesTask;
    public DatabaseManager databaseManager;

    public CommonCategoryPresenter(CommonCategoryView callback) {
        super(callback);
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
        // This is a pre-order walk: a node is added before its children, so a root A with children
        // B (which has child C) and D yields A, B, C, D.
        items.add(toItem(node));
        Collection<CategoryNode> children = node.getChildren();
        // Null or empty children both end the recursion. Items are appended to the caller's list,
        // which is never cleared here.
        if (children != null && !children.isEmpty()) {
            for (CategoryNode item : node.getChildren()) {
                addItems(item, items);
            }
        }
    }

}
