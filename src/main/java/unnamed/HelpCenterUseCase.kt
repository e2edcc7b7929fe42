/*
 * Holds a user repository and a help-center request factory; it has no behavior of its own.
 */
package unnamed

class HelpCenterUseCase constructor(val mUserRepository: UserRepository, val helpCenterService: RequestFactory2)
