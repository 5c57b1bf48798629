/*
 * Spring bean giving the service test the generic tree service for TreeTestNode.
 */
package com.mivimex.svc.base.base.util.tree.impl;

import org.springframework.stereotype.Service;

@Service
public class TreeTestNodeService extends BaseTreeNodeServiceImpl<TreeTestNode> {}
