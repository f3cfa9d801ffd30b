package com.lansalix.ai.chat.ui.image.designer.aid
