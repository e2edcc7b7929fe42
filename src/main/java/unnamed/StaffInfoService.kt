package unnamed

import io.reactivex.Observable

/**
 * Every call waits for the user token and then calls the staff server with it; a reply the server
 * refuses ends the stream with that reply as the error.
 */
class StaffInfoService(@JvmField val api: StaffContract, private val userRepository: UserRepository) : StaffRepository {

    private fun call(request: (String) -> ErrorResponse): Observable<StaffContract.Response> =
        userRepository.token.flatMap { token ->
            val response = request(token)
            if (response.isSuccess && response is StaffContract.Response) Observable.just(response) else Observable.error(response)
        }

    /**
     * Staff with status 3 are left out.
     */
    override fun getStaff(param: StaffContract.StaffListQuery): Observable<List<UserInfo2>> =
        call { api.getStaffList(it, param) }.map { response ->
            response.reply?.users.orEmpty().filter { it.status.toInt() != 3 }
        }

    override fun createNewStaff(param: StaffContract.CreateStaffRequest): Observable<StaffContract.Response> =
        call { api.createStaff(it, param) }

    override fun updateStaffInfo(param: StaffContract.UpdateStaffRequest): Observable<StaffContract.Response> =
        call { api.updateStaff(it, param) }
}
