/*
 * Use case that updates staff info with param; param must be assigned before createRequest runs,
 * or the lateinit access throws.
 */
package unnamed


import io.reactivex.Observable
class UpdateStaffInfoTask(private val staffRepository: StaffRepository) : UseCase<StaffContract.Response>() {

    lateinit var param: StaffContract.UpdateStaffRequest

    override fun createRequest(): Observable<StaffContract.Response> {
        return staffRepository.updateStaffInfo(param)
    }

}
