package com.elsatro.upp.app.funds;

/**
 * Declared as a class, unlike the interfaces beside it, and has no members.
 */
public class AcctRuleAppService {
}
