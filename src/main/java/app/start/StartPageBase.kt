/*
 * The content of a three-step intro flow (the logo and tattoo start pages): a title, description
 * and raw-video resource for each step, the prefix its page-show events are logged under, and the
 * exit step openApp that leaves the intro for the next screen.
 */
package app.start

abstract class StartPageBase {
    abstract fun getLogParamPrefix(): String

    abstract fun getTitle1Res(): Int

    abstract fun getDesc1Res(): Int

    abstract fun getVideo1Res(): Int

    abstract fun getTitle2Res(): Int

    abstract fun getDesc2Res(): Int

    abstract fun getVideo2Res(): Int

    abstract fun getTitle3Res(): Int

    abstract fun getDesc3Res(): Int

    abstract fun getVideo3Res(): Int

    abstract fun openApp()
}
