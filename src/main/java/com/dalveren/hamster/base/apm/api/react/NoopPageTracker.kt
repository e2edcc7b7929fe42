/*
 * Implements PageTracker with a class that adds no members.
 */
package com.dalveren.hamster.base.apm.api.react

import unnamed.PageTracker

class NoopPageTracker : PageTracker
