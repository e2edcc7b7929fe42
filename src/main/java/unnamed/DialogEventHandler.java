/*
 * Links a menu to the dialog that shows it. A list click performs the chosen menu item, dismissing
 * the dialog reports the menu as closed to the presenter's callback, and closing the menu
 * dismisses the dialog. The dialog and menuAdapter fields are assigned after construction and must
 * be set before the dialog delivers clicks, keys or dismissal. Menu and Back close the menu on a
 * tracked press and release, and other keys go to the menu as shortcuts.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public class DialogEventHandler implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenterContract.Callback {
    public MenuOwner menuBuilder;
    public MenuListPresenter menuAdapter;
    public AlertDialogHolder dialog;

    public DialogEventHandler(MenuOwner menu) {
        menuBuilder = menu;
    }

    @Override
    public void onMenuClosed(MenuOwner menu, boolean allMenusAreClosing) {
        // Dismisses on a global close or a close of this handler's own menu; closing some other
        // submenu leaves the dialog open.
        if (allMenusAreClosing || menu == menuBuilder) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuOwner subMenu) {
        return false;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The clicked position indexes the presenter's adapter, and that item is performed with
        // flags 0.
        menuBuilder.performItemAction(((MenuListPresenter.ItemAdapter) menuAdapter.getAdapter()).getItem(which), 0);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        MenuPresenterContract.Callback callback = menuAdapter.callback;
        if (callback != null) {
            callback.onMenuClosed(menuBuilder, true);
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first, non-repeated down event starts tracking and is consumed; repeats
            // fall through to performShortcut.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                Window win = this.dialog.getWindow();
                if (win != null) {
                    View decor = win.getDecorView();
                    if (decor != null) {
                        KeyEvent.DispatcherState ds = decor.getKeyDispatcherState();
                        if (ds != null) {
                            ds.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                Window win = this.dialog.getWindow();
                if (win != null) {
                    View decor = win.getDecorView();
                    if (decor != null) {
                        KeyEvent.DispatcherState ds = decor.getKeyDispatcherState();
                        // Acting only on a tracked, uncancelled release means the key press must
                        // both start and end in this dialog to close the menu.
                        if (ds != null && ds.isTracking(event)) {
                            menuBuilder.close(true);
                            dialog.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Reached when the key was not consumed above, including when the window, decor view or
        // dispatcher state is missing.
        return menuBuilder.performShortcut(keyCode, event, 0);
    }
}
