package unnamed

class OrderBean
