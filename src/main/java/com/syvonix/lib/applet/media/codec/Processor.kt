package com.syvonix.lib.applet.media.codec

/** One stage of the recorder's pipeline, named for its threads: it is started, fed and stopped. */
internal abstract class Processor<D>(val name: String) {

    abstract fun onStart()

    abstract fun feedInput(o: D)

    abstract fun onStop()
}
