/*
 * Stand-in for the sign-in side of the gateway: a request carrying the userId header runs as a
 * Shiro subject with that principal; without it, as a subject with no principal (nobody signed in).
 */
package com.mivimex.svc.base.security.util;

import com.mivimex.svc.common.constant.RpcContextBaseVariableNames;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.shiro.mgt.DefaultSecurityManager;
import org.apache.shiro.mgt.DefaultSessionStorageEvaluator;
import org.apache.shiro.mgt.DefaultSubjectDAO;
import org.apache.shiro.subject.SimplePrincipalCollection;
import org.apache.shiro.subject.Subject;
import org.apache.shiro.subject.support.SubjectThreadState;
import org.apache.shiro.util.ThreadState;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.filter.OncePerRequestFilter;

@Component
@Order(Ordered.HIGHEST_PRECEDENCE)
public class SignInFilter extends OncePerRequestFilter {

    private final DefaultSecurityManager securityManager = new DefaultSecurityManager();

    public SignInFilter() {
        // Each request's subject lives only for that request: nothing is kept in a session.
        ((DefaultSessionStorageEvaluator) ((DefaultSubjectDAO) securityManager.getSubjectDAO())
                .getSessionStorageEvaluator()).setSessionStorageEnabled(false);
    }

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws ServletException, IOException {
        String userId = request.getHeader(RpcContextBaseVariableNames.USER_ID);
        Subject.Builder builder = new Subject.Builder(securityManager).sessionCreationEnabled(false);
        if (StringUtils.hasText(userId)) {
            builder.principals(new SimplePrincipalCollection(userId, "header")).authenticated(true);
        }
        ThreadState state = new SubjectThreadState(builder.buildSubject());
        state.bind();
        try {
            chain.doFilter(request, response);
        } finally {
            state.clear();
        }
    }
}
