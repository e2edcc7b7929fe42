/*
 * A ReportConfig2 with no overrides, built through its no-argument constructor.
 */
package unnamed

class ZeroTimeoutConfig : ReportConfig2()
