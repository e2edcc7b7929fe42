package unnamed

import io.reactivex.Observable

interface StaffRepository {
    fun getStaff(param: StaffContract.StaffListQuery): Observable<List<UserInfo2>>

    fun createNewStaff(param: StaffContract.CreateStaffRequest): Observable<StaffContract.Response>

    fun updateStaffInfo(param: StaffContract.UpdateStaffRequest): Observable<StaffContract.Response>
}
