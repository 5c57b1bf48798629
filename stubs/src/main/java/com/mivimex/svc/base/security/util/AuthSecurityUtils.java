/*
 * Stand-in for the sign-in side of the base service, reached by RPC in production: the current
 * user is the principal of the Shiro subject that SignInFilter binds to the request, and the
 * user's roles, resources and company come from the stand-in tables common_staff_role,
 * common_role, common_role_resource and common_staff.
 */
package com.mivimex.svc.base.security.util;

import com.mivimex.svc.base.base.entity.CommonRole;
import com.mivimex.svc.base.security.entity.User;
import com.yh.saas.common.support.util.ContextWrapper;

import java.util.List;

import org.apache.shiro.subject.Subject;
import org.apache.shiro.util.ThreadContext;
import org.springframework.jdbc.core.JdbcTemplate;

public class AuthSecurityUtils {

    private AuthSecurityUtils() {}

    /**
     * The signed-in user's id; null when nobody is signed in.
     */
    public static String getCurrentUserId() {
        Subject subject = ThreadContext.getSubject();
        return subject == null ? null : (String) subject.getPrincipal();
    }

    /**
     * The resource ids bound to the user's roles in the user's company.
     */
    public static List<String> getUserResources(String userId) {
        return jdbc().queryForList("SELECT DISTINCT rr.resource_id FROM common_role_resource rr"
                + " JOIN common_staff_role sr ON sr.role_id = rr.role_id"
                + " JOIN common_staff s ON s.staff_id = sr.staff_id AND s.comp_id = rr.comp_id"
                + " WHERE sr.staff_id = ?", String.class, userId);
    }

    public static List<CommonRole> getUserRoles(String userId) {
        return jdbc().query("SELECT r.role_id, r.role_name FROM common_role r"
                + " JOIN common_staff_role sr ON sr.role_id = r.role_id WHERE sr.staff_id = ?", (rs, i) -> {
                    CommonRole role = new CommonRole();
                    role.setRoleId(rs.getString(1));
                    role.setRoleName(rs.getString(2));
                    return role;
                }, userId);
    }

    /**
     * The signed-in user with its company; null when nobody is signed in.
     */
    public static User getCurrentUserInfo() {
        String userId = getCurrentUserId();
        if (userId == null) {
            return null;
        }
        return jdbc().query("SELECT staff_id, comp_id FROM common_staff WHERE staff_id = ?", (rs, i) -> {
            User user = new User();
            user.setUserId(rs.getString(1));
            user.setCompId(rs.getString(2));
            return user;
        }, userId).stream().findFirst().orElse(null);
    }

    private static JdbcTemplate jdbc() {
        return ContextWrapper.getApplicationContext().getBean(JdbcTemplate.class);
    }
}
