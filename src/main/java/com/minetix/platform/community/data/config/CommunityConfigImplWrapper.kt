/*
 * Keeps one lazily created instance that carries a nullable voteOptionTypes list. reset sets the
 * instance to null, so the next getInstance creates a fresh one whose list is null.
 */
package com.minetix.platform.community.data.config

internal class CommunityConfigImplWrapper private constructor() {

    var voteOptionTypes: MutableList<Int>? = null

    companion object {
        /**
         * The volatile write makes a newly created instance visible to threads that read it
         * outside the lock.
         */
        @Volatile
        private var instance: CommunityConfigImplWrapper? = null
        fun getInstance(): CommunityConfigImplWrapper {
            var wrapper = instance
            if (wrapper == null) {
                synchronized(this) {
                    // Reading again under the lock stops two threads that both saw null from each
                    // creating an instance.
                    wrapper = instance
                    if (wrapper == null) {
                        wrapper = CommunityConfigImplWrapper()
                        instance = wrapper
                    }
                }
            }
            return wrapper!!
        }

        fun reset() {
            instance = null
        }
    }
}
