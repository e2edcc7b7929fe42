package unnamed

class DataPointTrackerImpl : DataPointTracker
