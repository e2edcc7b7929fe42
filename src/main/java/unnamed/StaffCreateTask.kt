/*
 * Use case that submits param to createNewStaff; reading param before it is assigned throws, so
 * set it before buildStream.
 */
package unnamed


import io.reactivex.Observable
class StaffCreateTask(private val staffRepository: StaffRepository) : UseCase<StaffContract.Response>() {

    lateinit var param: StaffContract.CreateStaffRequest

    override fun buildStream(): Observable<StaffContract.Response> {
        return staffRepository.createNewStaff(param)
    }
}
