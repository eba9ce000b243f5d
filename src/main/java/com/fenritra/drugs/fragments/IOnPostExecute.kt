/*
 * Queues runnables for a host to run at create and at resume. The host owns both lists and decides
 * when execute and clear are called.
 */
package com.fenritra.drugs.fragments

interface IOnPostExecute {

    val runnablesPostOnResume: ArrayList<Runnable>
    val runnablesPostOnCreate: ArrayList<Runnable>

    fun postOnResume(runnable: Runnable) {
        runnablesPostOnResume.add(runnable)
    }

    fun postOnCreate(runnable: Runnable) {
        runnablesPostOnCreate.add(runnable)
    }

    /**
     * Running does not remove tasks, so they repeat on each call until clearOnResumeRunnables
     * runs.
     */
    fun executeOnResumeRunnables() {
        val runnables = runnablesPostOnResume
        for (r in runnables) {
            r.run()
        }
    }

    fun executeOnCreateRunnables() {
        val runnables = runnablesPostOnCreate
        for (r in runnables) {
            r.run()
        }
    }

    fun clearOnResumeRunnables() {
        runnablesPostOnResume.clear()
    }

    fun clearOnCreateRunnables() {
        runnablesPostOnCreate.clear()
    }

}
