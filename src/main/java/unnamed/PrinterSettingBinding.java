package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

/**
 * Views of fragment_printer_setting.xml; PrinterSettingFragment looks them up.
 */
public final class PrinterSettingBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FdActionBar actionBar;

    public final TextView btnPrintConnect;

    public final CheckBox cbAutoConfirm;

    public final CheckBox cbManualConfirm;

    public final FrameLayout containerAutoPrint;

    public final LinearLayout containerPrintOrderType;

    public final FrameLayout containerWifiIp;

    public final FrameLayout containerWifiPort;

    public final EditText etWifiIp;

    public final EditText etWifiPort;

    public final RadioButton rbBillForMerchant;

    public final RadioButton rbBillForUser;

    public final RadioGroup rdGroupBillType;

    public final SwitchCompat swWifi;

    public final SwitchCompat switchAutoPrint;

    public final TextView tvPrintBillTypeLabel;

    public final TextView tvPrintOrderTypeLabel;

    public final TextView tvPrintSettingLabel;

    public PrinterSettingBinding(LinearLayout rootView, FdActionBar actionBar, TextView btnPrintConnect, CheckBox cbAutoConfirm, CheckBox cbManualConfirm, FrameLayout containerAutoPrint, LinearLayout containerPrintOrderType, FrameLayout containerWifiIp, FrameLayout containerWifiPort, EditText etWifiIp, EditText etWifiPort, RadioButton rbBillForMerchant, RadioButton rbBillForUser, RadioGroup rdGroupBillType, SwitchCompat swWifi, SwitchCompat switchAutoPrint, TextView tvPrintBillTypeLabel, TextView tvPrintOrderTypeLabel, TextView tvPrintSettingLabel) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnPrintConnect = btnPrintConnect;
        this.cbAutoConfirm = cbAutoConfirm;
        this.cbManualConfirm = cbManualConfirm;
        this.containerAutoPrint = containerAutoPrint;
        this.containerPrintOrderType = containerPrintOrderType;
        this.containerWifiIp = containerWifiIp;
        this.containerWifiPort = containerWifiPort;
        this.etWifiIp = etWifiIp;
        this.etWifiPort = etWifiPort;
        this.rbBillForMerchant = rbBillForMerchant;
        this.rbBillForUser = rbBillForUser;
        this.rdGroupBillType = rdGroupBillType;
        this.swWifi = swWifi;
        this.switchAutoPrint = switchAutoPrint;
        this.tvPrintBillTypeLabel = tvPrintBillTypeLabel;
        this.tvPrintOrderTypeLabel = tvPrintOrderTypeLabel;
        this.tvPrintSettingLabel = tvPrintSettingLabel;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
