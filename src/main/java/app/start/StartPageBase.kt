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

    // The names the Java start screens (TattooStartScreen, TattooStepAction) call these by.
    fun firstTitle(): Int = getTitle1Res()

    fun secondTitle(): Int = getTitle2Res()

    fun thirdTitle(): Int = getTitle3Res()

    fun firstSubtitle(): Int = getDesc1Res()

    fun secondSubtitle(): Int = getDesc2Res()

    fun thirdSubtitle(): Int = getDesc3Res()

    fun firstAnimation(): Int = getVideo1Res()

    fun secondAnimation(): Int = getVideo2Res()

    fun thirdAnimation(): Int = getVideo3Res()

    fun onComplete() = openApp()
}
