package unnamed

class ShipperOrder
