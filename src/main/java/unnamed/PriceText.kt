package unnamed

fun Double.toPriceText(): String = UIUtils.getCurrencyWithSymbol(this)

fun Double.toMoneyText(): String = UIUtils.getCurrencyWithSymbol(this)
