package com.fenradex.model.profilePageRemake.main
