/*
 * Enumerates the four user roles: guest, manager, employee, reporter.
 */
package com.dornelia.foody.nowmerchant.core.model

enum class UserRoleType {
    GUEST,
    MANAGER,
    EMPLOYEE,
    REPORTER;
}
