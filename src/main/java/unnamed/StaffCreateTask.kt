package unnamed


import io.reactivex.Observable
class StaffCreateTask(private val staffRepository: StaffRepository) : UseCase<CreateStaffContract.Result>() {

    lateinit var param: CreateStaffContract.Request

    /**
     * param must be assigned before this runs, or lateinit access throws.
     */
    override fun buildStream(): Observable<CreateStaffContract.Result> {
        return staffRepository.createNewStaff(param)
    }
}
