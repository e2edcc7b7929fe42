/*
 * Picks a print route for one order detail. If AidlPrinter reports available, it sets printerType
 * to 1 and prints directly with owner.printOrderDetail2. Otherwise the Wi-Fi setting, then the
 * Bluetooth preference, selects a chain that checks the printer and then runs
 * ConfirmThenProceedMapper.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.Objects

class PrintDispatchFunction(val owner: PrintOrderTask) : Function<OrderDetail, Observable<Int>> {
  override fun apply(detail: OrderDetail): Observable<Int> {
    Objects.requireNonNull(PrintManager.getInstance())
    return if (AidlPrinter.instance.isAvailable()) {
      PrintManager.getInstance().printerType = 1
      owner.printOrderDetail2(detail, owner.initial)
    } else if (owner.printerSettings.isWifiPrinterEnabled()) {
      Observable.fromCallable(WifiPrinterCallable)
          .flatMap(ConnectivityCheckFunction(owner))
          .flatMap(ConfirmThenProceedMapper(owner, detail))
    } else if (owner.printerSettings.prefs.getBoolean("printer_bluetooth_enable", false)) {
      Observable.fromCallable(BluetoothPrinterCallable)
          .flatMap(BluetoothPrinterChecker(owner))
          .flatMap(ConfirmThenProceedMapper(owner, detail))
    } else {
      // With no printer route available or enabled, it emits 0 and prints nothing.
      Observable.just(0)
    }
  }
}
