/*
 * Mutable holder for a policy version and its content.
 */
package com.kl.saic.sso.ssoJW.bean;

/**
 * @describe 策略包
 *
 */
public class Policy {

    /**
     * 策略版本
     */
    private String policy_version = "";

    /**
     * 策略内容
     */
    private String policy_content = "";

    /**
     * Both fields start as empty strings, so the getters return "" rather than null until they are
     * set.
     */
    public Policy() {

    }

    public String getPolicy_content() {
        return policy_content;
    }

    public String getPolicy_version() {
        return policy_version;
    }

    public void setPolicy_content(String policy_content) {
        this.policy_content = policy_content;
    }

    public void setPolicy_version(String policy_version) {
        this.policy_version = policy_version;
    }

    /**
     * Prints both fields, including the full content, on one line.
     */
    @Override
    public String toString() {
        return "Policy{" +
                "policy_version='" + policy_version + '\'' +
                ", policy_content='" + policy_content + '\'' +
                '}';
    }
}
