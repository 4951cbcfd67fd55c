package com.syvonix.lib.applet.page.input
