package unnamed


import io.reactivex.Observable
class UpdateStaffInfoTask(private val staffRepository: StaffRepository) : UseCase<StaffContract.UpdateResult>() {

    /**
     * Must be assigned before createRequest runs; reading it unset throws.
     */
    lateinit var param: StaffContract.UpdateParam

    override fun createRequest(): Observable<StaffContract.UpdateResult> {
        return staffRepository.updateStaffInfo(param)
    }

}
