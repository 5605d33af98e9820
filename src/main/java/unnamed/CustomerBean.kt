package unnamed

class CustomerBean
