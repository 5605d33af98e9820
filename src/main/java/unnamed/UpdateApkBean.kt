package unnamed

class UpdateApkBean
