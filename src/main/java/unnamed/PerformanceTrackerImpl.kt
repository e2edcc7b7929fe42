package unnamed

class PerformanceTrackerImpl : PerformanceTracker
